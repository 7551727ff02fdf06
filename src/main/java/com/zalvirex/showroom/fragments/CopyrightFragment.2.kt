package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.cybevel.omega.exposed.components.OmegaScaffold
import java.util.Calendar

@Composable
fun CopyrightScreen(dispatcher: OnBackPressedDispatcher) {
    // Remembered so the loading flag survives recomposition.
    val isLoading = remember { mutableStateOf(false) }
    // Read from the device clock in the default time zone on each composition.
    val year = Calendar.getInstance().get(Calendar.YEAR).toString()
    OmegaScaffold(
        navigationAction = { dispatcher.onBackPressed() },
        bodyContent = {
            CopyrightScreenContent(
                isLoading = isLoading,
                year = year
            )
        }
    )
}

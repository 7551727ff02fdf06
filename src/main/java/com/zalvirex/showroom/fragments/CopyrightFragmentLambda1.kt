package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.theme.AppTheme

val copyrightScreen: @Composable (OnBackPressedDispatcher) -> Unit = { dispatcher: OnBackPressedDispatcher ->
    AppTheme {
        // The dispatcher passes through unchanged.
        CopyrightScreen(dispatcher)
    }
}

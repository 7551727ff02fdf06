package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable

@Composable
internal fun CopyrightLambda1_1(onBackPressedDispatcher: OnBackPressedDispatcher) {
    // Forwards the caller's dispatcher unchanged; the screen gets no other inputs.
    CopyrightScreen(onBackPressedDispatcher = onBackPressedDispatcher)
}

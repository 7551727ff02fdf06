/*
 * Wraps UniversesScreen in AppTheme as a composable that takes the back-press dispatcher from its
 * caller.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.theme.AppTheme

class UniversesFragmentLambda1 {
    companion object {
        @JvmField
        val `INSTANCE`: @Composable (OnBackPressedDispatcher) -> Unit = { dispatcher ->
            AppTheme {
                // The screen's callback forwards to onBackPressed, which runs the enabled back
                // callbacks.
                UniversesScreen { dispatcher.onBackPressed() }
            }
        }
    }
}

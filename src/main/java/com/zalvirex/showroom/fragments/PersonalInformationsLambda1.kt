/*
 * Applies AppTheme, then builds a new content object on each composition to render personalInfo
 * with the given back dispatcher.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.theme.AppTheme

internal object PersonalInformationsLambda1 {

    @Composable
    operator fun invoke(dispatcher: OnBackPressedDispatcher) {
        AppTheme {
            PersonalInformationsLambda1Content(dispatcher).invoke()
        }
    }
}

/*
 * Wraps the sponsorship detail screen in AppTheme, building a new content object with the given
 * dispatcher on each composition.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.theme.AppTheme

internal object SponsorshipDetailLambda1 {

    @Composable
    operator fun invoke(dispatcher: OnBackPressedDispatcher) {
        AppTheme {
            SponsorshipDetailLambda1Content(dispatcher).invoke()
        }
    }
}

/*
 * Holds one shared composable that shows the navigation_categories string in the primary accent
 * text colour.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

class UniversesFragmentLambda2 {
    companion object {
        @JvmField
        val `INSTANCE`: @Composable () -> Unit = {
            OmegaText(
                stringResource(R.string.navigation_categories),
                color = OmegaAppTheme.colors.textPrimaryAccent
            )
        }
    }
}

/*
 * Holds one shared composable that renders the menu_cgv string coloured with OmegaAppTheme's
 * textPrimaryAccent.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

class TermsFragmentLambda3 {
    companion object {
        /**
         * The string and colour are read inside the lambda, so they follow the current locale and
         * theme each time it composes.
         */
        @JvmField
        val `INSTANCE`: @Composable () -> Unit = {
            OmegaText(
                stringResource(R.string.menu_cgv),
                color = OmegaAppTheme.colors.textPrimaryAccent
            )
        }
    }
}

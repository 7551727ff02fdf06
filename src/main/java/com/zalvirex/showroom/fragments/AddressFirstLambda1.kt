/*
 * Composable singleton that shows the cart delivery title string in the theme's primary accent
 * text color.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

internal object AddressFirstLambda1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only text and color are set, so the remaining styling comes from OmegaText.
        OmegaText(
            text = stringResource(R.string.cart_delivery_title), color = OmegaAppTheme.colors.textPrimaryAccent,
        )
    }

}

/*
 * Composable singleton showing the add-address string in the theme's primary accent text color.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

internal object AddressGeoLambda1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Uses the same text and color as AddressGeoLambda3.
        OmegaText(
            text = stringResource(R.string.account_addresses_add), color = OmegaAppTheme.colors.textPrimaryAccent,
        )
    }

}

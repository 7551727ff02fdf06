/*
 * Composable singleton with the same add-address text and primary accent color as
 * AddressGeoLambda1, as a separate instance.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

internal object AddressGeoLambda3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OmegaText(
            text = stringResource(R.string.account_addresses_add), color = OmegaAppTheme.colors.textPrimaryAccent,
        )
    }

}

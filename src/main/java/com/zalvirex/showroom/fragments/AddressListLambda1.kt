/*
 * Shows the account_addresses_title string as OmegaText in the theme's textPrimaryAccent color;
 * AddressListLambda4 renders the identical text.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

@Composable
internal fun AddressListLambda1() {
    OmegaText(
        text = stringResource(R.string.account_addresses_title),
        color = OmegaAppTheme.colors.textPrimaryAccent
    )
}

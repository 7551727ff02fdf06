/*
 * Shows the account_addresses_title string in the theme's textPrimaryAccent color, with the same
 * text and styling as AddressListLambda1.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

@Composable
internal fun AddressListLambda4() {
    OmegaText(
        text = stringResource(R.string.account_addresses_title),
        color = OmegaAppTheme.colors.textPrimaryAccent
    )
}

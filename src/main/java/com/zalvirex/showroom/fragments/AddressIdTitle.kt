/*
 * Composable title that shows the create-address text when the id is -1 and the edit-address text
 * otherwise, in the theme's primary accent color.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

internal class AddressIdTitle(
    private val addId: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OmegaText(
            stringResource(
                if (addId == -1L) {
                    R.string.account_address_title_create
                } else {
                    R.string.account_address_title_edit
                }
            ),
            color = OmegaAppTheme.colors.textPrimaryAccent
        )
    }
}

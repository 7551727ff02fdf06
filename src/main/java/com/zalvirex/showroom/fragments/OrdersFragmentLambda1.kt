/*
 * Draws the orders menu title in the Omega theme's primary accent text colour.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * The label reuses the menu's string resource, resolved during composition.
 */
val ordersTitle: @Composable () -> Unit = {
    OmegaText(stringResource(id = R.string.menu_orders), color = OmegaAppTheme.colors.textPrimaryAccent)
}

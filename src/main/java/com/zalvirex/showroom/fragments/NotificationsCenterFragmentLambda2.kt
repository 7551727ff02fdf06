/*
 * Draws the notification center title in the Omega theme's primary accent text colour.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * The title string is resolved from resources during composition.
 */
val notificationsCenterTitle: @Composable () -> Unit = {
    OmegaText(stringResource(id = R.string.notification_center_title), color = OmegaAppTheme.colors.textPrimaryAccent)
}

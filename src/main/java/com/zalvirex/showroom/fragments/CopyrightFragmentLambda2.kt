package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * The text is looked up from resources during composition.
 */
val copyrightTitle: @Composable () -> Unit = {
    OmegaText(stringResource(id = R.string.account_copyright_title), color = OmegaAppTheme.colors.textPrimaryAccent)
}

/*
 * Holds a composable that shows the menu_sponsors string resource as accent-coloured text,
 * resolved from the current locale on each composition.
 */
package com.zalvirex.showroom.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

object ComposeItemsLambda7 {

	@JvmField
	val lambda: @Composable (() -> Unit)

	init {
		lambda = {
			OmegaText(
				text = stringResource(R.string.menu_sponsors),
				color = OmegaAppTheme.colors.textPrimaryAccent
			)
		}
	}
}

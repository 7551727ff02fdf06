/*
 * Draws the expand/collapse arrow for a top-level item, and picks the drawable from the item's
 * expanded flag on every composition: true gives the up arrow and false gives the down arrow.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.zalvirex.showroom.viewmodels.MenuItemViewModel

internal class UniverseItemArrowIcon(
    private val universe: MenuItemViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The padding is uneven (3dp on top, 0dp at the bottom), which shifts the glyph down
        // inside its circle. The content description is null, so the icon adds no spoken label of
        // its own.
        Icon(
            modifier = androidx.compose.ui.Modifier
                .padding(
                    start = 2.dp, top = 3.dp, end = 2.dp, bottom = 0.dp
                ),
            painter = painterResource(
                if (universe.expanded) R.drawable.ic_keyboard_arrow_up_black_24dp else R.drawable.ic_keyboard_arrow_down_black_24dp,
            ),
            contentDescription = null,
        )
    }
}

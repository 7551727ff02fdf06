/*
 * Lays out an item's sub-items in a full-width column with a divider between neighbours. Each
 * sub-item is given its own position and the shared click callback.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.viewmodels.MenuItemViewModel

internal class UniverseItemDividers(
    private val universe: MenuItemViewModel,
    private val onUniverseClicked: (MenuItemViewModel, index: Int) -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        ) {
            // This index is the position within subitems, not the parent's index, so a sub-item
            // tap reports the sub-item with its own position.
            for ((index, subuniverse) in universe.subitems.withIndex()) {
                SubuniverseItem(index, subuniverse, onUniverseClicked)
                // Dividers go only between rows. With three sub-items, indices 0 and 1 each get a
                // divider below them and index 2 (the lastIndex) does not.
                if (index < universe.subitems.lastIndex) {
                    Divider()
                }
            }
        }
    }
}

/*
 * Item content for a lazy list: it looks up the item at the given position and composes
 * UniverseItem for it, with a modifier that animates placement changes.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvirex.showroom.viewmodels.MenuItemViewModel

/**
 * The opt-in is there for animateItemPlacement.
 */
@OptIn(ExperimentalFoundationApi::class)
class UniversesGridItemLambda(
    private val items: List<MenuItemViewModel>,
    private val onUniverseClicked: (MenuItemViewModel, index: Int) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index has to be within the bounds of items, or this lookup throws. The list that
        // sets the count must therefore be the same list passed here.
        val universe = items[index]
        UniverseItem(modifier = with(scope) { Modifier.animateItemPlacement() },
            index = index,
            universe = universe,
            onUniverseClicked = onUniverseClicked)
    }
}

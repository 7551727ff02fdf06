/*
 * Click handler for the expand arrow: calling it passes the captured item and its index to the
 * same callback shape that the tile click uses.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.MenuItemViewModel

internal class UniverseItemArrowClick(
    private val index: Int,
    private val universe: MenuItemViewModel,
    private val onUniverseClicked: (MenuItemViewModel, index: Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUniverseClicked(universe, index)
    }
}

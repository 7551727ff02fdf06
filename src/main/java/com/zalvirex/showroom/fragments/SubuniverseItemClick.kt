/*
 * Binds a fixed item and its index to a click callback, so a no-argument click handler can forward
 * both values when it is invoked.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.MenuItemViewModel

class SubuniverseItemClick(
    private val index: Int,
    private val universe: MenuItemViewModel,
    private val onUniverseClicked: (MenuItemViewModel, index: Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onUniverseClicked(universe, index)
    }
}

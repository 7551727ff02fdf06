/*
 * Wraps an index, an item and a click callback in a composable lambda that renders SubuniverseItem
 * with exactly those three values each time it is composed.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import com.zalvirex.showroom.viewmodels.MenuItemViewModel

internal class SubuniverseItemContent(
    private val index: Int,
    private val universe: MenuItemViewModel,
    private val onUniverseClicked: (MenuItemViewModel, index: Int) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SubuniverseItem(index, universe, onUniverseClicked)
    }
}

/*
 * Holds UniverseItem's four arguments and composes UniverseItem with them when invoked, so it can
 * be passed wherever a no-argument composable is expected.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvirex.showroom.viewmodels.MenuItemViewModel

class UniverseItemRecompose(
    private val modifier: Modifier,
    private val index: Int,
    private val universe: MenuItemViewModel,
    private val onUniverseClicked: (MenuItemViewModel, index: Int) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UniverseItem(modifier, index, universe, onUniverseClicked)
    }
}

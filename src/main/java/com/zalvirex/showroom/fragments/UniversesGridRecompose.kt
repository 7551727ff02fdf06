/*
 * Stores a list and a callback, and composes UniversesGrid with them when invoked as a no-argument
 * composable.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import com.zalvirex.showroom.viewmodels.MenuItemViewModel

class UniversesGridRecompose(
    private val universes: List<MenuItemViewModel>,
    private val onUniverseClicked: (MenuItemViewModel, index: Int) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UniversesGrid(universes, onUniverseClicked)
    }
}

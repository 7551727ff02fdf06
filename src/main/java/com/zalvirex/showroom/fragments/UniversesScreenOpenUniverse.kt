/*
 * Adapts viewModel.openUniverse to the (item, index) callback shape that the grid, item and click
 * handlers pass down.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.androidviewmodels.UniversesAndroidViewModel
import com.zalvirex.showroom.viewmodels.MenuItemViewModel

internal class UniversesScreenOpenUniverse(
    private val viewModel: UniversesAndroidViewModel,
) : (MenuItemViewModel, Int) -> Unit {
    override fun invoke(universe: MenuItemViewModel, index: Int) {
        viewModel.openUniverse(universe, index)
    }
}

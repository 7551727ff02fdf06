/*
 * Callback form of viewModel.loadMenu, so a retry action can request the menu again.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.androidviewmodels.UniversesAndroidViewModel

class UniversesScreenLoadMenu(
    private val viewModel: UniversesAndroidViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadMenu()
    }
}

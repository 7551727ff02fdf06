/*
 * Holds one shared callback that accepts a MenuItemViewModel and an Int and ignores both.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.MenuItemViewModel

class UniversesFragmentLambda4Item {
    companion object {
        @JvmField
        val `INSTANCE`: Function2<MenuItemViewModel, Int, Unit> = { _, _ -> Unit }
    }
}

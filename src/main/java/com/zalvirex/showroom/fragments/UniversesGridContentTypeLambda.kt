package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.MenuItemViewModel

/**
 * Returns null for every index, so all rows share a single content type.
 */
class UniversesGridContentTypeLambda(
    private val items: List<MenuItemViewModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // All items share the same content type
        return null
    }
}

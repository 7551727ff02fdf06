/*
 * Wraps a Menu with its items converted to MenuItemViewModel trees; null items give an empty list.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Menu

data class MenuViewModel(
    val menu: Menu,
    val items: List<MenuItemViewModel>
) {
    constructor(menu: Menu) : this(menu, menu.items?.map { item -> MenuItemViewModel(item) }.orEmpty())
}

/*
 * Builds a menu item tree: the secondary constructor converts a MenuItem and, recursively, each of
 * its submenu items, filling defaults for missing fields.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Media
import com.cybevel.core.exposed.models.MenuItem

data class MenuItemViewModel(
    val menuItem: MenuItem,
    val action: String?,
    val label: String,
    val labelUpper: String,
    val media: Media?,
    val universeId: Int,
    val subitems: List<MenuItemViewModel>,
    val colors: ColorsViewModel?,
    var expanded: Boolean
) {
    /**
     * Missing labels become empty strings, a missing universeId becomes -1, and every item starts
     * collapsed.
     */
    constructor(menuItem: MenuItem) : this(menuItem, menuItem.action, menuItem.label.orEmpty(), menuItem.labelUpper.orEmpty(), menuItem.media, menuItem.universeId ?: -1, menuItem.submenuItems?.map { submenuItem -> MenuItemViewModel(submenuItem) }.orEmpty(), menuItem.colors?.let { colors -> ColorsViewModel(colors) }, false)
}

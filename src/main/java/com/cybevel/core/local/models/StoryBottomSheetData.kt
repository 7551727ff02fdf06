/*
 * Bundles favorites, a story, brands and an optional sale for a bottom sheet, wrapping the story
 * and any sale in view models once at construction.
 */
package com.cybevel.core.local.models

import com.zalvirex.showroom.viewmodels.SaleViewModel
import com.zalvirex.showroom.viewmodels.StoryViewModel
import com.cybevel.core.exposed.models.Brands
import com.cybevel.core.exposed.models.Sale
import com.cybevel.core.exposed.models.Story

data class StoryBottomSheetData(val _favorites: List<Sale>, val _story: Story, val _brands: Brands, val _sale: Sale?) {
    val favorites = _favorites
    val story = StoryViewModel(_story)
    val brands = _brands
    val sale = if (_sale != null) SaleViewModel(_sale) else null
    /**
     * Checks every favorite; entries with a null id never match, and an empty list gives false.
     */
    fun isFavorite(id: Long): Boolean {
        var isFavorite = false
        favorites.forEach {
            if (it.id != null && it.id == id) {
                isFavorite = true
                return@forEach
            }
        }
        return isFavorite
    }
}

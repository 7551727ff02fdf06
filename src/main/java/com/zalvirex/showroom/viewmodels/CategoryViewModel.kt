/*
 * Converts a Category and, recursively, all its subcategories into view models when constructed; a
 * null subcategory list ends the recursion with an empty list.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Category

class CategoryViewModel {
    val id: Long?
    val label: String?
    val action: String?
    val colors: ColorsViewModel?
    val subcategories: List<CategoryViewModel>

    constructor(category: Category) {
        id = category.id
        label = category.label
        action = category.action
        category.color
        // Null when the category has no colors.
        colors = category.colors?.let { ColorsViewModel(it) }
        subcategories =
            category.subcategories?.map { CategoryViewModel(it) } ?: emptyList()
    }
}

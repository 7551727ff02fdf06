/*
 * Copies a ProductBlock's title, text and icon and records whether each is non-empty, treating
 * null and empty alike.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.ProductBlock

class ProductBlockViewModel(private val block: ProductBlock) {
    val title = block.title
    val text = block.text
    val icon = block.icon
    val hasTitle = !block.title.isNullOrEmpty()
    val hasText = !block.text.isNullOrEmpty()
    private val hasIcon = !block.icon.isNullOrEmpty()
}

/*
 * Copies a Brand's fields into flat properties, with the button's action and label null when the
 * brand has no button.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Brand

data class BrandViewModel(
    val brand: Brand
) {
    val id: Long? = brand.id
    val name = brand.name
    val description = brand.description
    val logo = brand.logo
    val image = brand.image
    val buttonAction: String? = brand.button?.action
    val buttonLabel: String? = brand.button?.label
}

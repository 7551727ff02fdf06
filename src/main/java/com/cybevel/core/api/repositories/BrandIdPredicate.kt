/*
 * Matches any Brand by id alone, ignoring every other field.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Brand

class BrandIdPredicate(private val brand: Brand) : (Brand) -> Boolean {
    override fun invoke(it: Brand): Boolean = it.id == brand.id
}

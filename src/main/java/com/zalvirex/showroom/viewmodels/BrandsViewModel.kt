/*
 * Wraps Brands with a non-null brand list and a visible-brand count that is -1 when the list is
 * empty or the count is missing.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Brands
import com.cybevel.core.exposed.models.BrandsOptin

class BrandsViewModel(brandsModel: Brands) {
    val brands = brandsModel.brands.orEmpty()
    val numberBrandVisible = if (brands.isEmpty()) -1 else brandsModel.numberBrandVisible ?: -1
    val optin: BrandsOptin? = brandsModel.optin
    val hasOptin = optin != null
}

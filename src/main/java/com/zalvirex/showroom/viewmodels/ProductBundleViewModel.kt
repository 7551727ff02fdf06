/*
 * Wraps one ProductBundleItem, turning its brand and sections into child view models and deriving
 * flags from its fields. Position is the only mutable field and starts at 0.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.ProductBundleItem

class ProductBundleViewModel(val productBundleItem: ProductBundleItem) {

    // <editor-fold desc="Fields">
    val productId = productBundleItem.productId
    val brand = productBundleItem.brand?.let { BrandViewModel(it) }
    @JvmField val goodToKnow = productBundleItem.goodToKnow
    @JvmField val desc = productBundleItem.desc
    /**
     * This is an empty list rather than null when the item has no medias, unlike sections below.
     */
    val medias = productBundleItem.medias.orEmpty()
    @JvmField val title = productBundleItem.title
    val sections = productBundleItem.sections?.map { ProductSectionViewModel(it) }
    // </editor-fold>

    // <editor-fold desc="Helpers">
    val hasGoodToKnow = !goodToKnow.isNullOrBlank()
    /**
     * This is false when ecoPart is null and true if either price is set.
     */
    val hasEcoPartPrice = productBundleItem.ecoPart?.ecoPartPriceDea != null ||
            productBundleItem.ecoPart?.ecoPartPriceDeee != null
    var position = 0
    // </editor-fold>
}

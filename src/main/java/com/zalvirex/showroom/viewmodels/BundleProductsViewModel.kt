/*
 * Maps bundle items to ProductBundleViewModel and flags whether any has a brand or non-blank
 * good-to-know text; a null list gives no items and false flags.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.BundleProducts

class BundleProductsViewModel(bundleProducts: BundleProducts) {
    val bundleItems = bundleProducts.productBundleItems?.map { item -> ProductBundleViewModel(item) }.orEmpty()
    val hasBrand = bundleProducts.productBundleItems?.any { bundleItem -> bundleItem.brand != null } ?: false
    val hasGoodToKnow = bundleProducts.productBundleItems?.any { bundleItem -> !bundleItem.goodToKnow.isNullOrBlank() } ?: false
}

/*
 * Rebuilds the merchant section in sectionsHeaderAdapter. It pairs the products with the current
 * product's merchantId and its section of type 19.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.adapters.MerchantSectionItem
import com.zalvirex.showroom.viewmodels.ProductItem

internal class MerchantProductsHandler(private val fragment: ProductFragment) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        val section = fragment.productViewModel.productData.value
            ?.product
            ?.item
            ?.getSectionByType(19)

        val merchantId = fragment.productViewModel.productData.value
            ?.product
            ?.item
            ?.merchantId

        // clear() runs before update(); section 19 and merchantId may be null when no product is loaded.
        fragment.sectionsHeaderAdapter.run {
            clear()
            // filterIsInstance drops elements that are not ProductItem, so one item is always
            // added, even with an empty product list.
            update(listOf(MerchantSectionItem(fragment, list.filterIsInstance<ProductItem>(), merchantId, section)))
        }
    }
}

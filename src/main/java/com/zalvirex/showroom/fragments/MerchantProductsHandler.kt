package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.adapters.MerchantSectionItem

private class MerchantProductsHandler(private val fragment: ProductFragment) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        val section = fragment.productViewModel.ldData.value
            ?.products
            ?.firstProduct
            ?.findSectionById(19)

        val merchantId = fragment.productViewModel.ldData.value
            ?.products
            ?.firstProduct
            ?.merchantId

        // clear() runs before update(); section 19 and merchantId may be null when no product is loaded.
        fragment.sectionsHeaderAdapter.run {
            clear()
            update(listOf(MerchantSectionItem(fragment, list, merchantId, section)))
        }
    }
}

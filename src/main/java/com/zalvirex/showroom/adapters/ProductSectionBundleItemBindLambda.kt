/*
 * Binds a bundle product summary: sets its view model, loads the first media image and sends row
 * taps to ActionClickListener2 with 10.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.ProductSummaryBinding
import com.cybevel.holo2.exposed.with

 class ProductSectionBundleItemBindLambda (private val item: ProductSectionBundleItem) : (ProductSummaryBinding) -> Unit {

    override fun invoke(binding: ProductSummaryBinding) {
        binding.setViewModel(item.bundleProduct)
        // The loading state is on whenever the item is not a detail.
        binding.setLoading(!item.isDetail)
        // With no medias, firstOrNull yields null and load receives a null URL.
        binding.holoView.with(item.fragment).load(item.bundleProduct.medias.firstOrNull()?.url)
        binding.root.setOnClickListener(ActionClickListener2(item, 10))
    }
}

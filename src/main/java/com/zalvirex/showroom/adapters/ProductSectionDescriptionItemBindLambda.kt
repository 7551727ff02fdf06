/*
 * Binds a product header by passing the item's bundle product to the layout as its view model.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.ProductHeaderBinding

 class ProductSectionDescriptionItemBindLambda(private val item: ProductSectionDescriptionItem) : (ProductHeaderBinding) -> Unit {
    override fun invoke(binding: ProductHeaderBinding) {
        binding.setViewModel(item.bundleProduct)
    }
}

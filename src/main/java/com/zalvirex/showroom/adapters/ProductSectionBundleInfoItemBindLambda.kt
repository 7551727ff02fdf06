/*
 * Binds a bundle info title by passing the item's productBundleItem to the layout as its view
 * model.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.ProductTitleBinding

 class ProductSectionBundleInfoItemBindLambda(private val item: ProductSectionBundleInfoItem) : (ProductTitleBinding) -> Unit {
    override fun invoke(binding: ProductTitleBinding) {
        binding.setViewModel(item.productBundleItem)
    }
}

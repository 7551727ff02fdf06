package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.ProductTitleListItemBinding

 class ProductSectionBundleInfoItemBindLambda(private val item: ProductSectionBundleInfoItem) : (ProductTitleListItemBinding) -> Unit {
    override fun invoke(binding: ProductTitleListItemBinding) {
        // This row binds the bundle item itself, not the bundle product.
        binding.viewModel = item.productBundleItem
    }
}

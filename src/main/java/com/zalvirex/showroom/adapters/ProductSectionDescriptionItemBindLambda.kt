package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.ProductHeaderListItemBinding

 class ProductSectionDescriptionItemBindLambda(private val item: ProductSectionDescriptionItem) : (ProductHeaderListItemBinding) -> Unit {
    override fun invoke(binding: ProductHeaderListItemBinding) {
        // The header binds the whole bundle product through its view model.
        binding.viewModel = item.bundleProduct
    }
}

package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.ProductBrandItemBinding
import com.cybevel.holo2.exposed.with

 class ProductSectionBrandItemBindLambda(private val item: ProductSectionBrandItem,
                                        private val adapter: ProductSectionAdapter) : (ProductBrandItemBinding) -> Unit {

    override fun invoke(binding: ProductBrandItemBinding) {
        binding.viewModel = item.brand
        // The logo loads with the adapter's fragment, not one from the item.
        binding.holoView.with(adapter.fragment).load(item.brand.logoUrl)
        // Only the subtitle view takes clicks, not the whole row.
        binding.subtitle.setOnClickListener(ActionClickListener3(19, adapter, item))
    }
}

/*
 * Binds a brand row: sets the brand as the layout's view model and loads its logo through the
 * adapter's fragment.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.HoloViewBaseBinding
import com.cybevel.holo2.exposed.with

 class ProductSectionBrandItemBindLambda(private val item: ProductSectionBrandItem,
                                        private val adapter: ProductSectionAdapter) : (HoloViewBaseBinding) -> Unit {

    override fun invoke(binding: HoloViewBaseBinding) {
        binding.setViewModel(item.brand)
        binding.uiPicto.with(adapter.fragment).load(item.brand.logo)
        // Only the value view, not the whole row, receives the click listener.
        binding.value.setOnClickListener(ClickActionListener3(19, adapter, item))
    }
}

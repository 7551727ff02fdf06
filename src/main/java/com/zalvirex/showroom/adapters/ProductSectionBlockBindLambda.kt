package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.TwoTextsListItemBinding

private class ProductSectionBlockBindLambda(private val item: ProductSectionBlock) : (TwoTextsListItemBinding) -> Unit {

    override fun invoke(it: TwoTextsListItemBinding) {
        // All text for this row comes from the block view model through data binding.
        it.viewModel = item.blockViewModel
    }
}

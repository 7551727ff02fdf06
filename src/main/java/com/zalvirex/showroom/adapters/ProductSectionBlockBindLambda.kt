/*
 * Binds a section block row by handing the item's block view model to the data-binding layout.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.ProductSectionBlockBinding

internal class ProductSectionBlockBindLambda(private val item: ProductSectionBlock) : (ProductSectionBlockBinding) -> Unit {

    override fun invoke(it: ProductSectionBlockBinding) {
        it.setViewModel(item.blockViewModel)
    }
}

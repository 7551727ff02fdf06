/*
 * Binds a product image row: loads the item's image URL into the holo view via its fragment, and a
 * row tap goes to IndexClickListener with the position.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.ProductImageListItemBinding
import com.cybevel.holo2.exposed.with

private class ProductImageItemBindLambda(private val item: ProductImageItem,
                                         private val position: Int) : (ProductImageListItemBinding) -> Unit {
    override fun invoke(binding: ProductImageListItemBinding) {
        binding.holoView.with(item.fragment).load(item.image.url)
        binding.root.setOnClickListener(IndexClickListener(item, position))
    }
}

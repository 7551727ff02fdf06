package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.ProductMediaListItemBinding
import com.cybevel.core.exposed.models.Media
import com.cybevel.holo2.exposed.with

/**
 * position must be a valid index into medias, or binding throws IndexOutOfBoundsException.
 */
class ProductMediasViewHolderBindLambda(private val viewHolder: ProductMediasAdapter.ViewHolder,private val medias:List<Media>, private val position: Int, private val onMediaClick: () -> Unit) : (ProductMediaListItemBinding) -> Unit {
    override fun invoke(binding: ProductMediaListItemBinding) {
        // Images load through the view holder's fragment, not one passed in here.
        binding.holoView.with(viewHolder.fragment).load(medias[position].url)
         binding.root.setOnClickListener(ProductMediaClickListener(onMediaClick, 1))

    }
}

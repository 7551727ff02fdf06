/*
 * Binds a media card by loading one media URL into the holo view and forwarding card taps to the
 * supplied callback.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.CardHoloBaseBinding
import com.cybevel.core.exposed.models.Media
import com.cybevel.holo2.exposed.with

class ProductMediasViewHolderBindLambda(private val viewHolder: ListViewHolder,private val medias:List<Media>, private val position: Int, private val onMediaClick: () -> Unit) : (CardHoloBaseBinding) -> Unit {
    override fun invoke(binding: CardHoloBaseBinding) {
        // position must index into medias; an out-of-range value throws IndexOutOfBoundsException.
        binding.holoView.with(viewHolder.adapter.fragment).load(medias[position].url)
         binding.root.setOnClickListener { onMediaClick() }

    }
}

/*
 * Carries the holo card binding and the SlideShowAdapter whose bind loads a media URL into
 * holoView.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.CardHoloBaseBinding

class PagerViewHolder(val adapter: SlideShowAdapter, val binding: CardHoloBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

}

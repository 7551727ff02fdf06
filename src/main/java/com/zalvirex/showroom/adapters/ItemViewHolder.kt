/*
 * Holds one suggestion row's TitleBaseBinding and the adapter that created it. The companion
 * object gives the view type id 0.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.TitleBaseBinding

class ItemViewHolder(val adapter: SuggestItemAdapter, val binding: TitleBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }
}

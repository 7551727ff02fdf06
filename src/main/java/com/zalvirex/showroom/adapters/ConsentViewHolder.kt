package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemConsentItemBinding

/**
 * Keeps its adapter, which CheckedChangeListener uses to reach onConsentChanged.
 */
class ConsentViewHolder(val adapter: ConsentItemsAdapter, val binding: ItemConsentItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set once the item has been bound; checked-change events before that are ignored.
     */
    var bound = false
}

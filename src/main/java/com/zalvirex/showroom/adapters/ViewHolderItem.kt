/*
 * Size-row holder for SizesAdapter.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.RowFilterItemV2Binding

class ViewHolderItem(private val adapter: SizesAdapter, val binding: RowFilterItemV2Binding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Captured when the holder is created, before any bind recolours the label. SizesAdapter
     * restores it for sizes that are available and in stock.
     */
    val textColor: Int = binding.label.currentTextColor
}

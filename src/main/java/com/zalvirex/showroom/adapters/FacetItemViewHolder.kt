/*
 * Holds a checkable facet row's binding and the label colour read when the holder is created,
 * before any bind.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView

import com.quadatro.store.databinding.RowFilterItemV2Binding

class FacetItemViewHolder (
    val adapter: FacetItemAdapter,
    binding: RowFilterItemV2Binding,
) : RecyclerView.ViewHolder(binding.root) {

    val binding = binding
    val textColor = binding.label.currentTextColor

}

/*
 * Holds a sort row's binding and its adapter, plus the text color the inflated row had when the
 * holder was created.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.RowSortItemBinding

class SortViewHolder(val adapter: ProductsSortAdapter, val binding: RowSortItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val textColor = binding.text.currentTextColor
}

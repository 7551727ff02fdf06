/*
 * Holds a filter chip row's binding and its adapter, through which chip clicks reach
 * onFilterClicked.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.RowHomeFilterChipBinding

class FilterViewHolder(val adapter: FilterAdapter, val binding: RowHomeFilterChipBinding) :
    RecyclerView.ViewHolder(binding.root)

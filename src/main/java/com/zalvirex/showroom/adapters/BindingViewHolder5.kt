/*
 * Holds a SimpleTextBaseBinding and gives its root view to RecyclerView.ViewHolder.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.SimpleTextBaseBinding

class BindingViewHolder5(val binding: SimpleTextBaseBinding):
    RecyclerView.ViewHolder(binding.root)

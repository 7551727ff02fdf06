package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.NameTextBinding

/**
 * Pairs a name row binding with its SuggestItemAdapter; itemView is the binding root.
 */
class ItemViewHolder2(val adapter : SuggestItemAdapter, val binding : NameTextBinding) : RecyclerView.ViewHolder(binding.root)

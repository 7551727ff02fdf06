package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemSearchSuggestProductBinding

/**
 * A product row of the search suggestions.
 */
class AnswerItemViewHolder(val adapter: SuggestItemAdapter, val binding: ItemSearchSuggestProductBinding) :
    RecyclerView.ViewHolder(binding.root)

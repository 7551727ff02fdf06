package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ThumbnailSaleBaseBinding

/**
 * Pairs a suggestion row binding with its SuggestItemAdapter; itemView is the binding root.
 */
class ProductViewHolder(val adapter : SuggestItemAdapter, val binding : ThumbnailSaleBaseBinding) : RecyclerView.ViewHolder(binding.root)

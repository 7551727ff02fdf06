/*
 * Keeps an ItemDetailBinding row together with its AdvantageAdapter for later binding.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemDetailBinding

class BindingViewHolder3(val adapter: AdvantageAdapter, val binding: ItemDetailBinding) : RecyclerView.ViewHolder(binding.root)

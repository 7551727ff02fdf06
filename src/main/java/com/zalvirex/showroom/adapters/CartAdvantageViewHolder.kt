/*
 * Keeps the owning CartAdvantageAdapter alongside the row binding, whose root becomes itemView.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemCartAdvantageBinding

class CartAdvantageViewHolder(val adapter : CartAdvantageAdapter, val binding : ItemCartAdvantageBinding) : RecyclerView.ViewHolder(binding.root)

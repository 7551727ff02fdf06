/*
 * Holds an UnderlinedPriceBinding for RecyclerView, using its root as itemView.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.UnderlinedPriceBinding

class BasicViewHolder(val binding : UnderlinedPriceBinding) : RecyclerView.ViewHolder(binding.root)

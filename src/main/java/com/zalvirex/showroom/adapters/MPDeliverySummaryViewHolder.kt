/*
 * Keeps the inflated summary binding so onBindViewHolder can reach it.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.SummaryBaseBinding

class MPDeliverySummaryViewHolder(
    val binding: SummaryBaseBinding
) : RecyclerView.ViewHolder(binding.root)

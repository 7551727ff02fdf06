/*
 * Holds one delivery summary row's binding together with the adapter that created it.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.DeliverySummaryBinding2

class DeliverySummaryViewHolder(
    val adapter: DeliverySummaryAdapter,
    val binding: DeliverySummaryBinding2
) : RecyclerView.ViewHolder(binding.root)

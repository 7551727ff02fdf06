/*
 * Holds a delivery recycler binding alongside a SuggestAdapter for reuse by RecyclerView.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.DeliveryRecyclerBinding

class MediaViewHolder(val adapter: SuggestAdapter, val binding: DeliveryRecyclerBinding) :
    RecyclerView.ViewHolder(binding.root)

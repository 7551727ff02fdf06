/*
 * Pairs an option card binding with its DeliveryAdapter, which onBindViewHolder reads back for
 * selection state.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.OptionCardBinding

class DeliveryViewHolder(
    val adapter: DeliveryAdapter,
    val binding: OptionCardBinding
) :
    RecyclerView.ViewHolder(binding.root)

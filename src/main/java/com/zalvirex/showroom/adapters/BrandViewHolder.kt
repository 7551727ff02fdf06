/*
 * Pairs a chip binding with a sale notification adapter so both can be reached from one view
 * holder.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ChipBinding2

class BrandViewHolder(val adapter: SaleNotificationAdapter, val binding: ChipBinding2) : RecyclerView.ViewHolder(binding.root)

/*
 * Keeps an address row's binding together with its AddressListAdapter, so row code can call back
 * into that adapter.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.AddressRowBinding

class AddressViewHolder(
    val adapter: AddressListAdapter, val binding: AddressRowBinding
) : RecyclerView.ViewHolder(binding.root)

/*
 * Row holder that pairs an inflated advantage row binding with the adapter that owns it.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ConditionRowBinding

class AdvantageHolder(val adapter: ListAdvantagesAdapter, val binding: ConditionRowBinding) :
    RecyclerView.ViewHolder(binding.root)

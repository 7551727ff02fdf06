package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.AbstractBrandBinding

/**
 * Pairs the binding with a ProductAdapter reference, both fixed for the holder's lifetime.
 */
class ParentBoundViewHolder(
    val parentAdapter: ProductAdapter,
    val binding: AbstractBrandBinding
) : RecyclerView.ViewHolder(binding.root)

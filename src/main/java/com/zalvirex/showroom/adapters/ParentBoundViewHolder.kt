package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.AbstractBrandBinding

/**
 * Pairs the binding with a ProductsAdapter reference, both fixed for the holder's lifetime.
 */
class ParentBoundViewHolder(
    val parentAdapter: ProductsAdapter,
    val binding: AbstractBrandBinding
) : RecyclerView.ViewHolder(binding.root)

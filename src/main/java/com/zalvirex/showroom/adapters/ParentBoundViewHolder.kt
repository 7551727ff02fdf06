package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.AbstractBrandBinding
import com.zalvirex.showroom.viewmodels.BrandViewModel

/**
 * Pairs the binding with a ProductsAdapter reference, both fixed for the holder's lifetime.
 */
class ParentBoundViewHolder(
    val parentAdapter: ProductsAdapter,
    val binding: AbstractBrandBinding
) : RecyclerView.ViewHolder(binding.root) {
    // Brand header: its description and a link to the brand's page.
    fun bind(brand: BrandViewModel) {
        binding.brandInfo.text = brand.description
        binding.brandMore.setOnClickListener(ClickActionListener3(20, parentAdapter, brand))
    }
}

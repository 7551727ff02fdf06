/*
 * Holds a product card binding and a ProductFavoritesAdapter on a BaseFooterViewHolder.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.ProductCardBaseBinding

class ChooserViewHolder(val adapter: ProductFavoritesAdapter, val binding: ProductCardBaseBinding) :
    BaseFooterViewHolder(binding.root)

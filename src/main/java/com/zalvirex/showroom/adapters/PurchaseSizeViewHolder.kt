/*
 * Holds a row's binding together with its adapter, so bind code can reach selectedOption,
 * selectedCallback and notifyDataSetChanged.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ProductDetailBaseBinding

class PurchaseSizeViewHolder(
        val adapter: BottomSheetPurchaseAdapter,
        val binding: ProductDetailBaseBinding) : RecyclerView.ViewHolder(binding.root) {

}

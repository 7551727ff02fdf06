/*
 * A RecyclerView adapter with one row per entry in quantityViewModel.sizes and at most one
 * selected size, held in selectedOption. A tap stores the row's size, reports it through
 * selectedCallback and rebinds every row, so the selection mark moves. For example, with sizes S,
 * M and L, tapping M gives selectedOption = M and calls the callback with M. After the rebind,
 * only M's icon is selected.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ProductDetailBaseBinding
import com.zalvirex.showroom.viewmodels.QuantityViewModel
import com.zalvirex.showroom.viewmodels.SizeViewModel

class BottomSheetPurchaseAdapter(
        private val quantityViewModel: QuantityViewModel,
        val selectedCallback: (SizeViewModel?) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedOption: SizeViewModel? = null

    override fun getItemCount(): Int = quantityViewModel.sizes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseSizeViewHolder = (ProductDetailBaseBinding.inflate(LayoutInflater.from(
        parent.context), parent, false
    )).run {
        PurchaseSizeViewHolder(this@BottomSheetPurchaseAdapter, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates PurchaseSizeViewHolder.
        with(holder as PurchaseSizeViewHolder) {
            // A position past the end gives null, which leaves the icon unselected.
            val choice = quantityViewModel.sizes.getOrNull(position)
            org.slf4j.helpers.c.g(binding) { itemBinding ->
                itemBinding.setViewModel(choice)
                itemBinding.icon.isSelected = choice != null && choice == adapter.selectedOption
                // A tap selects the row's size and hands it to the sheet.
                itemBinding.root.setOnClickListener {
                    adapter.selectedOption = choice
                    adapter.selectedCallback(choice)
                    // Rebinding all rows clears the mark on the row that was selected before.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

}

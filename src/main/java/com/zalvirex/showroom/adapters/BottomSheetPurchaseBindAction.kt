/*
 * Binds one size row of a purchase bottom sheet to a SizeViewModel, using stock and the adapter's
 * current selection. These decide whether the row is clickable and which colours its three texts
 * use. The selection flag is written onto the view model first and then read back to choose
 * colours, so the order of those steps matters. Nothing is bound when the view model is null.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.core.content.ContextCompat
import com.quadatro.store.R
import com.quadatro.store.databinding.ProductDetailBaseBinding
import com.zalvirex.showroom.viewmodels.SizeViewModel

class BottomSheetPurchaseBindAction(
    private val sizeViewModel: SizeViewModel?,
    private val outer: BottomSheetPurchaseAdapter,
    private val holder: PurchaseSizeViewHolder
) : (ProductDetailBaseBinding) -> Unit {
    override fun invoke(binding: ProductDetailBaseBinding) {
        Unit.run {
            val size = sizeViewModel
            val adapter = outer
            val viewHolder = holder
            if (size != null) {
                // Marks the size as selected when its id matches the adapter's selectedOption.
                // This must run before the colour branch below, which reads isSelected back.
                size.setSelected(adapter.selectedOption?.sizeId == size.sizeId)
                val stock = size.stock

                // Only sizes with stock above zero get a click listener. For example, stock 2
                // makes the row clickable and stock 0 does not.
                if (stock > 0) {
                    binding.root.isClickable = true
                    binding.root.setOnClickListener(ClickActionListener3(3, outer, size))
                } else {
                    binding.root.setClickable(false)
                }
                // The title colour depends on stock alone, whatever the selection state.
                binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        viewHolder.binding.root.context,
                        if (size.stock > 0) R.color.omegaTextPrimaryBlack else R.color.omegaTextDisabled
                    )
                )

                // Highlighted sizes keep the accent colour on detail and subtitle even at zero
                // stock. Only the title still turns to the disabled colour.
                if (size.isSelected) {
                    binding.detailText.setTextColor(
                        ContextCompat.getColor(
                            viewHolder.binding.root.context,
                            R.color.omegaTextPrimaryAccent
                        )
                    )
                    binding.subtitleText.setTextColor(
                        ContextCompat.getColor(
                            viewHolder.binding.root.context,
                            R.color.omegaTextPrimaryAccent
                        )
                    )
                } else {
                    binding.detailText.setTextColor(
                        ContextCompat.getColor(
                            viewHolder.binding.root.context,
                            if (size.stock > 0) R.color.omegaTextPrimaryBlack else R.color.omegaTextDisabled
                        )
                    )
                    binding.subtitleText.setTextColor(
                        ContextCompat.getColor(
                            viewHolder.binding.root.context,
                            if (size.stock > 0) R.color.omegaTextPrimaryBlack else R.color.omegaTextDisabled
                        )
                    )

                }
                // A null or empty name hides the title instead of showing blank text.
                binding.titleText.setVisibility(if (size.name.isNullOrEmpty()) View.GONE else View.VISIBLE)
                binding.setViewModel(size)
            }
        }
    }
}

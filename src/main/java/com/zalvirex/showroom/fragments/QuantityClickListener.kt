/*
 * Click listener that moves the view model's quantity by one, keeps it between 1 and the stock,
 * and then has the sheet refresh its quantity views.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import com.zalvirex.showroom.viewmodels.QuantityViewModel

class QuantityClickListener(
    private val viewModel: QuantityViewModel,
    private val sheet: QuantityBottomSheet,
    private val mode: Int
) : View.OnClickListener {


    override fun onClick(view: View) {
        // mode 0 decreases the quantity, any other mode increases it
        when (mode) {
            0 -> {
                // For example, quantity 1 stays 1, and quantity 5 with stock 3 becomes 3, not 4.
                viewModel.quantity = Math.max(
                    1, Math.min(
                        viewModel.stock,
                        viewModel.quantity - 1
                    )
                )
                sheet.updateQuantityViews()
            }
            else -> {
                // With stock 0, min gives 0 and max raises it to 1, so the quantity never drops
                // below 1.
                viewModel.quantity = Math.max(
                    1, Math.min(
                        viewModel.stock,
                        viewModel.quantity + 1
                    )
                )
                sheet.updateQuantityViews()
            }
        }
    }
}

/*
 * Binds one address row according to the adapter's mode string. It then sets the row's view model
 * and four click listeners, which report the address to the adapter with action codes 0 to 3.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.core.content.ContextCompat
import com.quadatro.store.R
import com.quadatro.store.databinding.AddressRowBinding
import com.zalvirex.showroom.viewmodels.AddressViewModel

class AddressListBindAction(
    private val owner: AddressViewHolder,
    private val addressViewModel: AddressViewModel
) : (AddressRowBinding) -> Unit {

    override fun invoke(addressRow: AddressRowBinding) {
        // Any mode other than "account" or "delivery" skips the visibility setup, so a recycled
        // row keeps whatever it last showed.
        when (owner.adapter.mode) {
            "account" -> {
                addressRow.leadingIcon.visibility = View.VISIBLE
                addressRow.rowAddressDefaultShipping.visibility = View.GONE
                addressRow.button.visibility = View.GONE
                addressRow.trailingIcon.visibility = View.VISIBLE
                // Account mode shows both icons and hides the select button and the
                // default-shipping control, and a stroke width of 0 removes the card outline.
                addressRow.cardView.strokeWidth = 0
            }
            "delivery" -> {
                addressRow.leadingIcon.visibility = View.GONE
                addressRow.button.visibility = View.VISIBLE
                addressRow.trailingIcon.visibility = View.GONE
                addressRow.rowAddressDefaultShipping.visibility = View.VISIBLE
                // A row is checked when its model equals the adapter's selectedAddress.
                val selected = owner.adapter.selectedAddress == addressViewModel
                addressRow.cardView.isChecked = selected
                addressRow.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        addressRow.root.context,
                        R.color.omegaBackgroundBottomCard
                    )
                )
            }
        }
        addressRow.viewModel = addressViewModel
        // The codes are trailing icon 0, default shipping 1, leading icon 2 and button 3, and the
        // listener decides what each one means.
        addressRow.trailingIcon.setOnClickListener(AddressClickListener(owner.adapter, addressViewModel, 0))
        addressRow.rowAddressDefaultShipping.setOnClickListener(AddressClickListener(owner.adapter, addressViewModel, 1))
        addressRow.leadingIcon.setOnClickListener(AddressClickListener(owner.adapter, addressViewModel, 2))
        addressRow.button.setOnClickListener(AddressClickListener(owner.adapter, addressViewModel, 3))
    }
}

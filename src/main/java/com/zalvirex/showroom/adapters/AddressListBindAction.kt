package com.zalvirex.showroom.adapters

import android.view.View
import androidx.core.content.ContextCompat
import com.quadatro.store.R
import com.quadatro.store.databinding.AddressRowBinding
import com.zalvirex.showroom.viewmodels.AddressViewModel

class AddressListBindAction(
    private val owner: AddressListAdapter.ViewHolder,
    private val addressViewModel: AddressViewModel
) : (AddressRowBinding) -> Unit {

    override fun invoke(addressRow: AddressRowBinding) {
        // Modes other than "account" and "delivery" leave the visibilities unchanged, so a
        // recycled row keeps its previous state.
        when (owner.mode) {
            "account" -> {
                addressRow.rowAddressDelete.visibility = View.VISIBLE
                addressRow.rowAddressDeliveryEdit.visibility = View.GONE
                addressRow.rowAddressChoose.visibility = View.GONE
                addressRow.rowAddressEdit.visibility = View.VISIBLE
                // A zero stroke hides the card border in account mode.
                addressRow.addressCard.strokeWidth = 0
            }
            "delivery" -> {
                addressRow.rowAddressDelete.visibility = View.GONE
                addressRow.rowAddressChoose.visibility = View.VISIBLE
                addressRow.rowAddressEdit.visibility = View.GONE
                addressRow.rowAddressDeliveryEdit.visibility = View.VISIBLE
                // A row is checked only when its view model equals the holder's selected address.
                val selected = owner.selectedAddress == addressViewModel
                addressRow.addressCard.isChecked = selected
                addressRow.addressCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        addressRow.root.context,
                        R.color.omegaBackgroundBottomCard
                    )
                )
            }
        }
        addressRow.address = addressViewModel
        // When a callback is null, its click does nothing.
        addressRow.rowAddressEdit.setOnClickListener {
            owner.onEditClick?.invoke(addressViewModel)
        }
        // The delivery edit control and the account edit control share the same edit callback.
        addressRow.rowAddressDeliveryEdit.setOnClickListener {
            owner.onEditClick?.invoke(addressViewModel)
        }
        addressRow.rowAddressDelete.setOnClickListener {
            owner.onDeleteClick?.invoke(addressViewModel)
        }
        addressRow.rowAddressChoose.setOnClickListener {
            owner.onChooseClick?.invoke(addressViewModel)
        }
    }
}

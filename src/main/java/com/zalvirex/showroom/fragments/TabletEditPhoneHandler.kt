/*
 * On each phone edit, it resets the address field's background to the black-bordered shape and
 * copies the text into the shipping form's phone. When shippingForm is null, only the background
 * changes.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.quadatro.store.databinding.AddressInfoBinding

internal class TabletEditPhoneHandler(
    private val binding: AddressInfoBinding,
    private val fragment: DeliveryFragment
) : Function1<String, Unit> {
    override operator fun invoke(editPhone: String) {
        binding.addressEditText.setBackgroundResource(R.drawable.shape_roundrect_border_black)
        val shippingForm = fragment.viewModel.shippingForm
        if (shippingForm != null) {
            shippingForm.phone = editPhone
        }
    }
}

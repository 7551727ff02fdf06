/*
 * Change callback for the phone field. The raw text is stored in adrPhone as typed, with no
 * formatting or checking here.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.cybevel.core.local.models.AddressDetailErrors

class AddressPhoneEdit(
    private val editAddress: AddressViewModel?,
    private val addressErrors: AddressDetailErrors?,
    private val updateAddress: (AddressViewModel?) -> Unit,
    private val updateAddressErrors: (AddressDetailErrors?) -> Unit,
) : (String) -> Unit {
    override fun invoke(phone: String) {
        editAddress?.let {
            updateAddress(
                AddressViewModel(
                    address = editAddress.address.copy(
                        adrPhone = phone
                    )
                )
            )
        }
        // The phone error is cleared as soon as the user types, so it reappears only when
        // validation elsewhere sets it again.
        addressErrors?.let {
            updateAddressErrors(addressErrors.copy(addressPhoneError = false))
        }
    }
}

/*
 * Change callback for the name field: it passes a copy of the current address with the new adrName
 * to updateAddress, then resets addressNameError.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.cybevel.core.local.models.AddressDetailErrors

class AddressNameEdit(
    private val editAddress: AddressViewModel?,
    private val addressErrors: AddressDetailErrors?,
    private val updateAddress: (AddressViewModel?) -> Unit,
    private val updateAddressErrors: (AddressDetailErrors?) -> Unit,
) : (String) -> Unit {
    override fun invoke(name: String) {
        // A null address skips the update entirely, while the error reset still runs on its own
        // null check.
        editAddress?.let {
            updateAddress(
                AddressViewModel(
                    address = editAddress.address.copy(
                        adrName = name
                    )
                )
            )
        }
        addressErrors?.let {
            updateAddressErrors(addressErrors.copy(addressNameError = false))
        }
    }
}

/*
 * Change callback for the postal code field. It replaces adrZip in a copy of the captured address,
 * for example with "75001", and sends the copy to updateAddress.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.cybevel.core.local.models.AddressDetailErrors

class AddressZipEdit(
    private val editAddress: AddressViewModel?,
    private val addressErrors: AddressDetailErrors?,
    private val updateAddress: (AddressViewModel?) -> Unit,
    private val updateAddressErrors: (AddressDetailErrors?) -> Unit,
) : (String) -> Unit {
    override fun invoke(zip: String) {
        editAddress?.let {
            updateAddress(
                AddressViewModel(
                    address = editAddress.address.copy(
                        adrZip = zip
                    )
                )
            )
        }
        // The zip error is cleared without checking the new code's length or format.
        addressErrors?.let {
            updateAddressErrors(addressErrors.copy(addressZipError = false))
        }
    }
}

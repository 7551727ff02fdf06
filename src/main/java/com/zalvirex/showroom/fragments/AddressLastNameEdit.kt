/*
 * Change callback for the last name field. It copies the captured address with adrLastname set to
 * the new text, for example "Martin", and leaves every other field unchanged.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.cybevel.core.local.models.AddressDetailErrors

class AddressLastNameEdit(
    private val editAddress: AddressViewModel?,
    private val addressErrors: AddressDetailErrors?,
    private val updateAddress: (AddressViewModel?) -> Unit,
    private val updateAddressErrors: (AddressDetailErrors?) -> Unit,
) : (String) -> Unit {
    override fun invoke(lastName: String) {
        editAddress?.let {
            updateAddress(
                AddressViewModel(
                    address = editAddress.address.copy(
                        adrLastname = lastName
                    )
                )
            )
        }
        // Resets only the last name error, so flags on other fields stay as they were.
        addressErrors?.let {
            updateAddressErrors(addressErrors.copy(addressLastNameError = false))
        }
    }
}

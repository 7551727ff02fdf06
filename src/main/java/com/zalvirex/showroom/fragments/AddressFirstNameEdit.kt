/*
 * Change callback for the first name field that mirrors the other field editors. The copy is built
 * from the address captured at construction, with only adrFirstname replaced, and passed to
 * updateAddress. Editing also clears addressFirstNameError.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.cybevel.core.local.models.AddressDetailErrors

class AddressFirstNameEdit(
    private val editAddress: AddressViewModel?,
    private val addressErrors: AddressDetailErrors?,
    private val updateAddress: (AddressViewModel?) -> Unit,
    private val updateAddressErrors: (AddressDetailErrors?) -> Unit,
) : (String) -> Unit {
    override fun invoke(firstName: String) {
        editAddress?.let {
            updateAddress(
                AddressViewModel(
                    address = editAddress.address.copy(
                        adrFirstname = firstName
                    )
                )
            )
        }
        // Clearing happens on every keystroke, whatever the new text is, even when it is empty.
        addressErrors?.let {
            updateAddressErrors(addressErrors.copy(addressFirstNameError = false))
        }
    }
}

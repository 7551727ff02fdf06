/*
 * Change callback for the main shipping line. It stores the text in adrShipping and passes the
 * copied address to updateAddress.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.cybevel.core.local.models.AddressDetailErrors

class AddressShippingEdit(
    private val editAddress: AddressViewModel?,
    private val addressErrors: AddressDetailErrors?,
    private val updateAddress: (AddressViewModel?) -> Unit,
    private val updateAddressErrors: (AddressDetailErrors?) -> Unit,
) : (String) -> Unit {
    override fun invoke(shipping: String) {
        editAddress?.let {
            updateAddress(
                AddressViewModel(
                    address = editAddress.address.copy(
                        adrShipping = shipping
                    )
                )
            )
        }
        // The shipping line is tied to the street error flag, so this edit clears
        // addressStreetError.
        addressErrors?.let {
            updateAddressErrors(addressErrors.copy(addressStreetError = false))
        }
    }
}

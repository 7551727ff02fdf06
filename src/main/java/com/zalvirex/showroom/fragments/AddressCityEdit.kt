/*
 * Text-change callback for the city field: it sends updateAddress a copy of the current address
 * with only adrCity replaced, and clears the city error flag.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.cybevel.core.local.models.AddressDetailErrors

class AddressCityEdit(
    private val editAddress: AddressViewModel?,
    private val addressErrors: AddressDetailErrors?,
    private val updateAddress: (AddressViewModel?) -> Unit,
    private val updateAddressErrors: (AddressDetailErrors?) -> Unit,
) : (String) -> Unit {
    override fun invoke(city: String) {
        // When no address is being edited nothing is sent, but a non-null error set is still
        // cleared below.
        editAddress?.let {
            updateAddress(
                AddressViewModel(
                    address = editAddress.address.copy(
                        adrCity = city
                    )
                )
            )
        }
        addressErrors?.let {
            updateAddressErrors(addressErrors.copy(addressCityError = false))
        }
    }
}

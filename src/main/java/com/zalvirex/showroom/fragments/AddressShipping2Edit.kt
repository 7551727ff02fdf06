package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.AddressViewModel

/**
 * Callback for the second shipping line: it copies the current address with the new adrShipping2
 * and hands it to updateAddress. It takes no error set, because this field has no error flag to
 * clear.
 */
class AddressShipping2Edit(
    private val editAddress: AddressViewModel?,
    private val updateAddress: (AddressViewModel?) -> Unit,
) : (String) -> Unit {
    override fun invoke(shipping2: String) {
        editAddress?.let {
            updateAddress(
                AddressViewModel(
                    address = editAddress.address.copy(
                        adrShipping2 = shipping2
                    )
                )
            )
        }
    }
}

/*
 * Wraps the address detail screen as a composable function object. The constructor captures the
 * padding, edited address, error flags, selected country, mode flags, back dispatcher and
 * callbacks. invoke forwards each of them unchanged to AddressDetailContent.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.zalvirex.showroom.viewmodels.CountryViewModel
import com.cybevel.core.local.models.AddressDetailErrors

/**
 * Values are fixed when the slot is built, so changed address or error state needs a new instance.
 * hasAddressBeenEdited is a function, so it is read each time it is called.
 */
class AddressDetailContentSlot(
    private val innerPadding: PaddingValues,
    private val editAddress: AddressViewModel?,
    private val addressErrors: AddressDetailErrors?,
    private val countrySelected: CountryViewModel?,
    private val isNewAddress: Boolean,
    private val comingFromGeo: Boolean,
    private val dispatcher: OnBackPressedDispatcher,
    private val selectCountry: () -> Unit,
    private val updateAddress: (AddressViewModel?) -> Unit,
    private val updateAddressErrors: (AddressDetailErrors?) -> Unit,
    private val hasAddressBeenEdited: () -> Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AddressDetailContent(
            innerPadding = innerPadding,
            editAddress = editAddress,
            addressErrors = addressErrors,
            countrySelected = countrySelected,
            isNewAddress = isNewAddress,
            comingFromGeo = comingFromGeo,
            dispatcher = dispatcher,
            selectCountry = selectCountry,
            updateAddress = updateAddress,
            updateAddressErrors = updateAddressErrors,
            hasAddressBeenEdited = hasAddressBeenEdited
        )
    }
}

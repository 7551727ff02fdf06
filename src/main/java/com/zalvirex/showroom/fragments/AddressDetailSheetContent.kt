/*
 * Builds the country-picker content of a modal bottom sheet from the loaded country list. Picking
 * a country posts it to the view model's countryLiveData, posts a copy of the address under edit
 * carrying that country's code, and then hides the sheet through the coroutine scope. The picker
 * and this class share the same sheet state, and hide() changes it.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvirex.showroom.components.AddressCountryBottomSheetContent
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.viewmodels.AddressViewModel
import com.zalvirex.showroom.viewmodels.CountryViewModel
import com.cybevel.core.exposed.models.Countries
import com.cybevel.omega.exposed.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AddressDetailSheetContent(
    private val countries: State<Countries?>,
    private val bottomSheetState: ModalBottomSheetState,
    private val countrySelected: State<CountryViewModel?>,
    private val addressDetailViewModel: AddressDetailAndroidViewModel,
    private val coroutineScope: CoroutineScope,
    private val editAddress: State<AddressViewModel?>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column {
            // Keeps a 1 dp child in the column even when no country list is shown.
            Box(Modifier.size(1.dp))
            // The picker is drawn only once both countries and its inner list are non-null, and
            // each entry is wrapped in a CountryViewModel.
            countries.value?.countries?.let {
                // A null pick posts null and gives the copied address a null adrCountry. With no
                // address under edit, only the country is posted.
                AddressCountryBottomSheetContent(
                    countries = it.map(::CountryViewModel),
                    selectedCountry = countrySelected.value,
                    modalBottomSheetValue = bottomSheetState,
                    validateCountry = { country ->
                        addressDetailViewModel.countryLiveData.postValue(country)

                        editAddress.value?.let { current ->
                            addressDetailViewModel.addressLiveData.postValue(
                                AddressViewModel(
                                    address = current.address.copy(
                                        adrCountry = country?.code
                                    )
                                )
                            )
                        }

                        coroutineScope.launch {
                            bottomSheetState.hide()
                        }
                    }
                )
            }
        }
    }
}

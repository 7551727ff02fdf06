/*
 * Composes the address search screen by passing the current country, search results and query text
 * to AddressGeoContent, with the loading indicator drawn after it. Typing updates
 * addressQueryLiveData, and submitting calls searchAddresses(true). Choosing a country opens the
 * bottom sheet, and picking an address or creating one is handed to the caller's callbacks. The
 * states are read during composition, so any change to them redraws the screen.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.components.LoadingCompose
import com.zalvirex.showroom.viewmodels.AddressItem
import com.zalvirex.showroom.viewmodels.AddressList
import com.zalvirex.showroom.viewmodels.CountryViewModel
import com.cybevel.omega.exposed.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SearchAddressContent(
    private val addressDetailViewModel: AddressDetailAndroidViewModel,
    private val selectAddress:(AddressItem) -> Unit,
    private val createAddress: () -> Unit,
    private val countrySelectedState: State<CountryViewModel?>,
    private val searchState: State<String>,
    private val geoAddressesState: State<AddressList?>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val loadingState: State<Int>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Reads the "disablegeocodingapi" feature flag, defaulting to false. A missing config or
        // config view model also counts as not disabled.
        val isGeocodingDisabled =
            addressDetailViewModel.configLiveData.value?.configViewModel?.isFeatureEnabled(
                "disablegeocodingapi",
                false
            ) ?: false
        // A null country is passed on as a null name, and null search results as a null list.
        AddressGeoContent(
            isGeocodingDisabled,
            countrySelectedState.value?.name,
            geoAddressesState.value,
            searchState.value,
            updateTermSearch = {
                addressDetailViewModel.addressQueryLiveData.value = it
            },
            searchAddress = {
                addressDetailViewModel.searchAddresses(true)
            },
            selectAddress = selectAddress,
            createAddress = createAddress,
            selectCountry = {
                coroutineScope.launch {
                    // show() suspends while the sheet animates, so it is launched in the supplied
                    // scope instead of blocking the click handler.
                    bottomSheetState.show()
                }
            }
        )

        // Loading

        LoadingCompose(loadingState.value)

    }
}

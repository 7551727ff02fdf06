/*
 * Shows AddressGeoContent in one fixed state: not loading, "France" as country label, a null
 * address list, an empty search, and empty create and country handlers.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
internal fun AddressGeoLambda4(padding: PaddingValues) {
    // The search and select callbacks come from AddressGeoLambda4Inner1 to
    // AddressGeoLambda4Inner3.
    AddressGeoContent(
        isLoading = false,
        countryLabel = "France",
        addressList = null,
        search = "",
        updateTermSearch = AddressGeoLambda4Inner1,
        searchAddress = AddressGeoLambda4Inner2,
        selectAddress = AddressGeoLambda4Inner3,
        createAddress = {},
        selectCountry = {}
    )
}

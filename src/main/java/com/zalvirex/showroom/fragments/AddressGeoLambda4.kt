package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
internal fun AddressGeoLambda4(padding: PaddingValues) {
    // Fixed sample state: not locating, no process id, and every callback does nothing.
    AddressGeoContent(
        locating = false,
        titleString = "France",
        geoProcessId = null,
        tintColor = "",
        openAddressNoOtherAddress = {},
        openAddressSuggestFragment = {},
        clearSavedFile = {},
        onSelectFile = {},
        onTakePhotoClicked = {}
    )
}

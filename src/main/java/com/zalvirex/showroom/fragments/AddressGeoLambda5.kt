package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import com.cybevel.omega.exposed.components.OmegaScaffold

@Composable
internal fun AddressGeoLambda5() {
    // Top bar and body are AddressGeoLambda3 and AddressGeoLambda4.
    OmegaScaffold(
        topBarContent = { AddressGeoLambda3() },
        content = { AddressGeoLambda4(it) }
    )
}

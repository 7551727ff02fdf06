package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import com.cybevel.omega.exposed.components.OmegaScaffold

@Composable
internal fun AddressGeoLambda5() {
    // Top bar and body both come from shared AddressGeoComposables blocks.
    OmegaScaffold(
        topBarContent = AddressGeoComposables.contentBlock3,
        content = AddressGeoComposables.contentBlock4
    )
}

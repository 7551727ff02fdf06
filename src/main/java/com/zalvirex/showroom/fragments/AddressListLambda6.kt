package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun AddressListLambda6() {
    // Full-width surface whose body is the shared contentBlock5 from AddressListComposables.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        content = AddressListComposables.contentBlock5
    )
}

package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object AddressFirstLambda5 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Renders the content already visible, and its create callback does nothing.
        AddressFirstContent(visible = true, onNewAddressClick = AddressFirstLambda5Inner)
    }

}

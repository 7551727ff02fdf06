package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object AddressFirstLambda5 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Renders the content with isLoading set to true, and its create callback does nothing.
        AddressFirstContent(isLoading = true, onCreateAddress = AddressFirstLambda5Inner)
    }

}

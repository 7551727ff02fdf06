/*
 * Composable singleton whose entire content is the NewAddressBtn composable.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object AddressFirstLambda4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NewAddressBtn()
    }

}

/*
 * Hosts the delivery_create_new_address button from AddressListLambda5, with its margin and
 * padding, inside a Material Surface.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun AddressListLambda6() {
    // Full-width surface whose body is AddressListLambda5.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        content = { AddressListLambda5() }
    )
}

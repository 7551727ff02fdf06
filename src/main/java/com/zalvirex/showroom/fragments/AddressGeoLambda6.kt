/*
 * Shows a GeoTextField with an empty value, an empty change handler and the
 * account_address_geo_write string as placeholder.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadatro.store.R

@Composable
internal fun AddressGeoLambda6() {
    GeoTextField(
        value = "",
        onValueChange = {},
        placeholder = stringResource(R.string.account_address_geo_write)
    )
}

/*
 * Runs a one-time load when the address detail screen enters composition. It first tags the event
 * as an address create or an address update, then loads either the existing address or the user
 * info needed for a new one.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.extensions.getPulsar

@Composable
internal fun AddressDetailLoadEffect(
    addressDetailAndroidViewModel: AddressDetailAndroidViewModel,
    addId: Long,
    countryId: Int?,
) {

    // Because the key is Unit, the effect does not run again when recomposition brings a new addId
    // or countryId.
    LaunchedEffect(key1 = Unit) {

        // an addId of -1 means a new address is being created
        if (addId == -1L) {
            getPulsar().tag("FIREBASE_ACCOUNT_ADDRESS_CREATE")
        } else {
            getPulsar().tag("FIREBASE_ACCOUNT_ADDRESS_UPDATE")
        }

        getPulsar().log("AddressDetailFragment - onCreate")

        if (addId != -1L) {
            addressDetailAndroidViewModel.loadClientAddresses(
                addressId = addId
            )
        } else {
            addressDetailAndroidViewModel.loadUserInfo(countryId = countryId)
        }
    }
}

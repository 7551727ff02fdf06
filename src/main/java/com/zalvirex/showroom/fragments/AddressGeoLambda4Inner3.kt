/*
 * Callback accepting an AddressItem whose body does nothing when invoked.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.AddressItem

internal object AddressGeoLambda4Inner3 : (AddressItem) -> Unit {
    override fun invoke(
        item: AddressItem,
    ) {

    }

}

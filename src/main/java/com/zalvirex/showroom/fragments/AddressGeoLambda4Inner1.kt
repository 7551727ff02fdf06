/*
 * Callback taking a String whose body does nothing when invoked.
 */
package com.zalvirex.showroom.fragments

internal object AddressGeoLambda4Inner1 : (String) -> Unit {
    override fun invoke(
        text: String,
    ) {

    }

}

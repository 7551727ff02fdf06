/*
 * Callback with no arguments whose body does nothing when invoked.
 */
package com.zalvirex.showroom.fragments

internal object AddressGeoLambda4Inner2 : () -> Unit {
    override fun invoke() {

    }

}

/*
 * Callback that does nothing, passed by AddressFirstLambda5 as the new-address click handler.
 */
package com.zalvirex.showroom.fragments

internal object AddressFirstLambda5Inner : () -> Unit {
    override fun invoke() {

    }

}

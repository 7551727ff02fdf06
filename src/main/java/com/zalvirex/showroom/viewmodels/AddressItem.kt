package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.GeoAddress

class AddressItem(geoAddress: GeoAddress) {
    val street = geoAddress.street
    val city = geoAddress.city
    val postalCode = geoAddress.postalCode
    /**
     * Postal code first, then city, for example "12345 Springfield". The result is empty when both
     * are null.
     */
    val formattedAddress = StringBuilder().apply {
        postalCode?.let { append(it); append(" ")}
        city?.let { append(it) }
    }.toString()
    /** What the suggestion list shows: the address's full text, else its postal code and city. */
    val label = geoAddress.fullText ?: formattedAddress
}

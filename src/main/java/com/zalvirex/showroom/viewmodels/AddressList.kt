/*
 * Wraps each geographic address in an AddressItem, treating a missing list as empty.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.GeoAddresses

class AddressList(geoAddresses: GeoAddresses) {
    val addresses = geoAddresses.addresses?.map(::AddressItem) ?: emptyList<AddressItem>()
    val hasAddresses = addresses.isNotEmpty()
}

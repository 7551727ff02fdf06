package com.cybevel.core.api.repositories

import com.bumptech.glide.d
import com.cybevel.core.api.services.GeoAddressService
import com.cybevel.core.exposed.models.GeoAddress
import com.cybevel.core.exposed.models.RequestFactory

/** Address suggestions for what the user types. */
class GeoAddressRepository(
    private val geoAddressService: GeoAddressService,
    private val requestFactory: RequestFactory
) : d() {
    suspend fun getGeoAddresses(query: String): List<GeoAddress> =
        processResult(geoAddressService.listAddresses(requestFactory.headers(), mapOf("query" to query))).addresses.orEmpty()
}

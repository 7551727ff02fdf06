package com.cybevel.core.api.repositories

import com.cybevel.core.common.CachePolicy
import com.cybevel.core.exposed.models.Country
import com.cybevel.core.exposed.models.GeoAddress

/** Address entry help: suggestions for what the user types (kept to be picked again) and the countries. */
class AddressRepository(
    private val geoAddressRepository: GeoAddressRepository,
    private val settingsRepository: SettingsRepository
) {
    private val suggestions = LinkedHashMap<String, GeoAddress>()

    suspend fun getGeoAddresses(query: String, locale: String?, isPlacesApiCallRequired: Boolean): List<GeoAddress> =
        geoAddressRepository.getGeoAddresses(query).onEach { address -> address.id?.let { suggestions[it] = address } }

    /** A suggestion the user was shown, by its id. */
    fun getLocalCachedAddress(addressId: String?): GeoAddress? = addressId?.let { suggestions[it] }

    /** The country with this code (its id or its locale's country), null when the list has none. */
    suspend fun getCountryByCode(code: String): Country? =
        settingsRepository.getCountries(CachePolicy(true)).countries?.firstOrNull {
            it.code?.toString() == code || it.locale?.substringAfter('_').equals(code, ignoreCase = true)
        }
}

package com.cybevel.core.api.repositories

import com.bumptech.glide.d
import com.cybevel.core.api.services.SettingsService
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.common.CoreMarkerTwo
import com.cybevel.core.exposed.models.Config
import com.cybevel.core.exposed.models.Countries
import com.cybevel.core.exposed.models.GeoToken
import com.cybevel.core.exposed.models.RequestFactory

/** The app's remote configuration and the list of countries, kept in memory once loaded. */
class SettingsRepository(
    private val settingsService: SettingsService,
    private val requestFactory: RequestFactory,
    private val listener: CoreMarkerTwo
) : d() {
    var cachedConfig: Config? = null
    var cachedCountries: Countries? = null

    suspend fun getConfig(cachePolicy: CachePolicy<Config> = CachePolicy(true)): Config = cachePolicy.apply {
        setFetchFromMemory { cachedConfig }
        setFetchFromNetwork { processResult(settingsService.getConfig(requestFactory.headers())) }
        putInMemory { cachedConfig = it }
    }.get()

    suspend fun getCountries(cachePolicy: CachePolicy<Countries>): Countries = cachePolicy.apply {
        setFetchFromMemory { cachedCountries }
        setFetchFromNetwork { processResult(settingsService.getCountries(requestFactory.headers())) }
        putInMemory { cachedCountries = it }
    }.get()

    suspend fun getGeocodingToken(): GeoToken = processResult(settingsService.getGeocodingToken(requestFactory.headers()))
}

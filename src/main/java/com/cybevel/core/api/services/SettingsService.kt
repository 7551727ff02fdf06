/*
 * Fetches the country list, the app config and a geocoding token, each wrapped in Response and
 * sent with caller-supplied headers. The country and config calls use POST without a body.
 */
package com.cybevel.core.api.services

import com.cybevel.core.exposed.models.Config
import com.cybevel.core.exposed.models.Countries
import com.cybevel.core.exposed.models.GeoToken
import com.cybevel.core.exposed.models.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface SettingsService {

    @POST("${PATH}country")
    suspend fun getCountries(@HeaderMap header: Map<String, String>): Response<Countries>

    @POST("${PATH}config")
    suspend fun getConfig(@HeaderMap header: Map<String, String>): Response<Config>

    @GET("${PATH}getGeocodingToken")
    suspend fun getGeocodingToken(@HeaderMap header: Map<String, String>): Response<GeoToken>

    companion object {
        // Private, yet usable in the annotations because they sit in the same interface.
        private const val PATH = "parametres.svc/"
    }

}

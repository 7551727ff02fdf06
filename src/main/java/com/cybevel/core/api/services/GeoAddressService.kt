/*
 * Lists geographic addresses with a GET, where every query map entry becomes a parameter written
 * via toString, so q to Paris becomes q=Paris.
 */
package com.cybevel.core.api.services

import com.cybevel.core.exposed.models.GeoAddresses
import com.cybevel.core.exposed.models.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface GeoAddressService {

    @GET("address/list")
    suspend fun listAddresses(
        @HeaderMap header: Map<String, String>,
        @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): Response<GeoAddresses>

}

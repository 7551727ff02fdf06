/*
 * Posts stats events as free-form maps: an add-product tracking call whose reply comes back
 * untyped as Any, and a catalog log that returns nothing.
 */
package com.cybevel.core.api.services

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface StatsService {

    @POST("${PATH}trackingAddProduct")
    suspend fun trackAddProduct(
            @HeaderMap header: Map<String, String>,
            @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Any

    @POST("${PATH}logCatalog")
    suspend fun logCatalog(
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    )

    companion object {
        const val PATH = "stats.svc/"
    }

}

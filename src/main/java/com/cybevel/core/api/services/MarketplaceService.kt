/*
 * Marketplace calls under market.svc/. The delivery, cart, delivery-confirmation and add-product
 * calls post free-form map bodies. The product and quantity lookups are GETs keyed by a path id.
 * Each call returns the app's Response wrapper around the matching model.
 */
package com.cybevel.core.api.services

import com.cybevel.core.exposed.models.MPCartData
import com.cybevel.core.exposed.models.MPDeliveryConfirm
import com.cybevel.core.exposed.models.MPDeliveryData
import com.cybevel.core.exposed.models.MPQuantity
import com.cybevel.core.exposed.models.Products
import com.cybevel.core.exposed.models.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MarketplaceService {

    @POST("${PATH}delivery")
    suspend fun requestDelivery(
            @HeaderMap header: Map<String, String>,
            @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Response<MPDeliveryData>

    @POST("${PATH}cart")
    suspend fun requestCart(
            @HeaderMap header: Map<String, String>,
            @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Response<MPCartData>

    @POST("${PATH}confirm_delivery")
    suspend fun confirmDelivery(
            @HeaderMap header: Map<String, String>,
            @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Response<MPDeliveryConfirm>

    @POST("${PATH}add_product")
    suspend fun addProduct(
            @HeaderMap header: Map<String, String>,
            @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Response<Any>

    /**
     * id fills the {id} segment, URL-encoded, and query appends parameters: id 42 with a map of
     * lang to fr gives market.svc/product/42?lang=fr relative to the base URL.
     */
    @GET("${PATH}product/{id}")
    suspend fun getProduct(
            @HeaderMap header: Map<String, String>,
            @Path("id") id: String,
            @QueryMap query: Map<String, @JvmSuppressWildcards Any>
    ): Response<Products>

    @GET("${PATH}quantity/{id}")
    suspend fun getQuantity(
        @HeaderMap header: Map<String, String>,
        @Path("id") id: String
    ): Response<MPQuantity>

    /**
     * PATH must stay a compile-time constant ending in a slash, because the annotations
     * concatenate it directly with each endpoint name.
     */
    companion object {
        const val PATH = "market.svc/"
    }
}

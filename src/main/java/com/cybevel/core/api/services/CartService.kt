package com.cybevel.core.api.services

import com.cybevel.core.exposed.models.CartResult
import com.cybevel.core.exposed.models.Delivery
import com.cybevel.core.exposed.models.DeliveryHelp
import com.cybevel.core.exposed.models.Relay
import com.cybevel.core.exposed.models.Request
import com.cybevel.core.exposed.models.Response
import com.cybevel.core.extensions.resultFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Cart and checkout calls. The cart sent in the body (its products and quantities) replaces the stored one.
 */
interface CartService {

    @POST("${PATH}getCarts")
    suspend fun getCarts(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<List<CartResult>>

    @POST("${PATH}getLocationHour/{relayId}")
    suspend fun getLocationHour(
        @Path("relayId") relayId: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Response<Relay>

    @POST("${PATH}getLocationsDelivery/{locationId}")
    suspend fun getLocationsDelivery(
        @Path("locationId") locationId: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Response<Delivery>

    @POST("${PATH}getDeliveryHelp")
    suspend fun getDeliveryHelp(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DeliveryHelp>

    @POST("${PATH}confirmOrder/{locationId}")
    suspend fun postConfirmOrder(
        @Path("locationId") locationId: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Response<CartResult>

    companion object {
        const val PATH = "cart.svc/"
    }
}

suspend fun CartService.getCarts(request: Request): Flow<Response<List<CartResult>>> =
    flowOf(getCarts(request.headers, request.body))

suspend fun CartService.getLocationHour(relayId: String, request: Request): Flow<Result<Relay>> =
    resultFlow { getLocationHour(relayId, request.headers, request.body) }

suspend fun CartService.getLocationsDelivery(locationId: String, request: Request): Flow<Result<Delivery>> =
    resultFlow { getLocationsDelivery(locationId, request.headers, request.body) }

suspend fun CartService.getDeliveryHelp(request: Request): Flow<Result<DeliveryHelp>> =
    resultFlow { getDeliveryHelp(request.headers, request.body) }

suspend fun CartService.postConfirmOrder(locationId: String, request: Request): Flow<Result<CartResult>> =
    resultFlow { postConfirmOrder(locationId, request.headers, request.body) }

package com.cybevel.core.api.repositories

import com.bumptech.glide.d
import com.cybevel.core.api.services.MarketplaceService
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.exposed.models.MPCartData
import com.cybevel.core.exposed.models.MPDeliveryConfirm
import com.cybevel.core.exposed.models.MPDeliveryData
import com.cybevel.core.exposed.models.MPQuantity
import com.cybevel.core.exposed.models.RequestFactory

/**
 * The marketplace cart: adding, changing and removing products (quantity 0 removes), and its delivery.
 */
class CountriesRepository(
    private val marketplaceService: MarketplaceService,
    private val requestFactory: RequestFactory
) : d() {
    var cart: MPCartData? = null

    suspend fun getCart(cachePolicy: CachePolicy<MPCartData>): MPCartData = cachePolicy.apply {
        setFetchFromMemory { cart }
        setFetchFromNetwork { processResult(marketplaceService.requestCart(requestFactory.headers(), emptyMap())) }
        putInMemory { cart = it }
    }.get()

    /** Sets the quantity of a product in the cart (null adds one more) and returns the updated cart. */
    suspend fun addProduct(productId: String, quantity: Int?, sizeId: Long? = null, saleId: Long? = null): MPCartData? {
        val body = mutableMapOf<String, Any>("product_id" to productId)
        quantity?.let { body["quantity"] = it }
        sizeId?.let { body["size_id"] = it }
        saleId?.let { body["sale_id"] = it }
        processResult(marketplaceService.addProduct(requestFactory.headers(), body))
        return getCart(CachePolicy(cacheEnabled = false))
    }

    /** Posts a change of the cart (promo code, advantage) and returns the cart the server sends back. */
    suspend fun updateCart(body: Map<String, Any>): MPCartData? =
        processResult(marketplaceService.requestCart(requestFactory.headers(), body)).also { cart = it }

    suspend fun fetchCart(cachePolicy: CachePolicy<MPCartData>): MPCartData = getCart(cachePolicy)

    suspend fun getDelivery(): MPDeliveryData = processResult(marketplaceService.requestDelivery(requestFactory.headers(), emptyMap()))

    /** The delivery modes of the marketplace cart for an address. */
    suspend fun fetchMPDelivery(addressId: Long): MPDeliveryData =
        processResult(marketplaceService.requestDelivery(requestFactory.headers(), mapOf("address_id" to addressId)))

    /** Confirms the chosen marketplace deliveries (one map per merchant) for the given addresses. */
    suspend fun confirmMPDelivery(addressId: Long, billingAddressId: Long, deliveries: List<Map<String, Any?>?>?, phone: String?): MPDeliveryConfirm {
        val body = mutableMapOf<String, Any>("address_id" to addressId, "billing_address_id" to billingAddressId)
        deliveries?.let { body["deliveries"] = it.filterNotNull() }
        phone?.let { body["phone"] = it }
        return processResult(marketplaceService.confirmDelivery(requestFactory.headers(), body))
    }

    suspend fun getQuantity(productId: String): MPQuantity =
        processResult(marketplaceService.getQuantity(requestFactory.headers(), productId))
}

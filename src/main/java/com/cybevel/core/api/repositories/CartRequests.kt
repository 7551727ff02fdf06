package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.CartProduct
import com.cybevel.core.exposed.models.Request
import com.cybevel.core.exposed.models.RequestFactory

/** Cart calls' bodies: the products go out with their ids and quantities. */
internal fun RequestFactory.getCarts(products: List<CartProduct> = emptyList()): Request =
    request().withBody("products" to products)

internal fun RequestFactory.addProduct(productId: Long?, sizeId: Long?, quantity: Int): Request =
    request().withBody("products" to listOf(mapOf("id" to productId, "sizeid" to sizeId, "quantity" to quantity)))

internal fun RequestFactory.getLocationHour(zipCode: String, locationId: Long): Request =
    request().withBody("zipcode" to zipCode, "locationid" to locationId)

internal fun RequestFactory.getLocationsDelivery(): Request = request()

internal fun RequestFactory.getDeliveryHelp(carts: List<CartProduct>): Request =
    request().withBody("products" to carts)

internal fun RequestFactory.postConfirmOrder(
    addressId: Long,
    products: List<CartProduct>,
    promoCode: String,
    shippingSetting: String,
    giftMode: Boolean,
    giftInfos: Map<String, *>
): Request = request().withBody(
    "addressid" to addressId,
    "products" to products,
    "promocode" to promoCode,
    "shipping" to shippingSetting,
    "giftmode" to giftMode,
    "giftinfos" to giftInfos
)

/*
 * Holds one product line of cart analytics as read from or written to JSON, with each field
 * nullable so that absent keys are allowed, and with @Json mapping the wire keys such as
 * productlib and nmUnivers onto Kotlin property names.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartAnalyticsListProducts(
    @Json(name = "productid")
    val productId: Int?,
    @Json(name = "category")
    val category: String?,
    @Json(name = "numcarton")
    val numCarton: String?,
    @Json(name = "productlib")
    val productName: String?,
    @Json(name = "productprice")
    val productPrice: Double?,
    @Json(name = "quantity")
    val quantity: Int?,
    @Json(name = "saleid")
    val saleId: Long?,
    @Json(name = "souscategory")
    val sousCategory: String?,
    @Json(name = "nmUnivers")
    val universeId: String?,
    @Json(name = "nmFamily")
    val familyId: String?,
    @Json(name = "nmSubFamily")
    val subFamilyId: String?,
)

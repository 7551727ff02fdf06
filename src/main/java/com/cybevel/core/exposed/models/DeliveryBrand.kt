/*
 * One brand in a delivery: its label read into brandName, plus its products.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryBrand (
    @Json(name = "label")val brandName: String?,
    @Json(name = "products") val deliveryProducts: List<DeliveryProduct>?
)

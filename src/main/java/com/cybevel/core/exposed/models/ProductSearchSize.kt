/*
 * Holds one size entry of a product search result, and each nullable property maps to the short
 * JSON key given in its annotation.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSearchSize(@Json(name = "id_ref") val id: Long?,
                       @Json(name = "id") val productId: Long?,
                       @Json(name = "lib") val label: String?,
                       @Json(name = "ord") val ord: Int?,
                       @Json(name = "qty") val available: Int?)

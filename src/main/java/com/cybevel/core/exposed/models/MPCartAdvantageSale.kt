/*
 * Holds one sale entry of a cart advantage; both fields may be null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MPCartAdvantageSale(
  @Json(name = "name") public val name: String?,
  @Json(name = "sale_id") public val saleId: Long?
)

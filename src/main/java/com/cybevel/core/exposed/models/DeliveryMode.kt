/*
 * Describes one delivery mode read from JSON: a label, a minimum price and a minimum shipping date
 * kept as strings, its delivery options, a relay flag, two messages and a display count, with
 * every field nullable.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryMode(
	@Json(name = "label")
	val label: String?,
	@Json(name = "min_price")
	val minPrice: String?,
	@Json(name = "delivery_options")
	val deliveryOptions: List<DeliveryOption>?,
      @Json(name = "min_shipping_date")
	val minShippingDate: String?,
      @Json(name = "is_relay")
	val isRelay: Boolean?,
      @Json(name = "info_msg")
	val infoMix: String?,
      @Json(name = "nb_display")
	val nbItemsToDisplay: Int?,
      @Json(name = "num_verif_msg")
	val numVerifMessage: String?
)

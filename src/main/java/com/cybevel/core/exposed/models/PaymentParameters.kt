/*
 * Carries two nullable strings, gateway and gatewayMerchantId, mapped to JSON keys of the same
 * names.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentParameters(
    @Json(name = "gateway") val gateway: String?,
    @Json(name = "gatewayMerchantId") val gatewayMerchantId: String?
)

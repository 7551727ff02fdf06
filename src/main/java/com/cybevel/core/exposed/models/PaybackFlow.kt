/*
 * Describes a payback flow with circle and status strings and items read from the orderflowdetails
 * key.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaybackFlow(
        @Json(name = "circle") val circle: String?,
        @Json(name = "status") val status: String?,
        @Json(name = "orderflowdetails") val paybackFlowDetails: List<PaybackItem>?
)

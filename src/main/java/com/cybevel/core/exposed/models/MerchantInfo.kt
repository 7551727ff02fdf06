/*
 * Carries one merchant name, which the JSON must supply and never null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantInfo (
    @Json(name = "merchantName") val merchantName: String,
)

/*
 * Pairs one cart update with its status; either may be null when absent.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartUpdateResult(

    @Json(name = "update") val update: CartUpdate?,

    @Json(name = "status") val status: Status?
)

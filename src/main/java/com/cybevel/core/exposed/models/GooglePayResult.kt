/*
 * Wraps one optional action string that is read from and written to the JSON key "action".
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayResult(
    @Json(name = "action")
    val action: String?
)

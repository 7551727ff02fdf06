/*
 * Holds a voucher's title and its HTML text, which arrives under the htmlcontent key.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherDescription(
    @Json(name = "title") val title: String?,
    @Json(name = "htmlcontent") val description: String?
)

/*
 * Holds four optional strings. @Json renames three JSON keys, for example "cmname" to cmName,
 * while action keeps its key.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashBack(
    val action: String?,
    @Json(name = "cmname")
    val cmName: String?,
    @Json(name = "cmtext1")
    val cmText1: String?,
    @Json(name = "icone")
    val icone: String?
)

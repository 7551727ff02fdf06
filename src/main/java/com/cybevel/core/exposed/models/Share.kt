/*
 * Holds a share payload read from JSON; all five properties are nullable, and the JSON keys match
 * the Kotlin names.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Share(

    @Json(name = "medias")
    val medias: List<Media>?,

    @Json(name = "text")
    val text: String?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "url")
    val url: String?
)

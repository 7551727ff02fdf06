package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Bean defining a section
 */
@JsonClass(generateAdapter = true)
data class Section(

    @Json(name = "title")
    val title: String?,

    @Json(name = "htmlcontent")
    val content: String?,

    @Json(name = "action")
    val action: String?
)

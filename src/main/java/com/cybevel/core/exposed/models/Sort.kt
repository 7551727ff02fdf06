/*
 * One sort option: id, name, default and hidden as optional strings, and isSelected from the JSON
 * key "isselected".
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sort(
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "default")
    val default: String?,
    @Json(name = "hidden")
    val hidden: String?,
    @Json(name = "isselected")
    val isSelected: Boolean?
)

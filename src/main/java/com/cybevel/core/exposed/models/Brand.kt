/*
 * A brand record read from JSON keys that carry a "brand" prefix, such as brandid or brandimgurl,
 * onto shorter property names. Every property is nullable, so an absent key yields null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Brand (
    @Json(name = "brandid") val id: Long?,
    @Json(name = "brandname") val name: String?,
    @Json(name = "branddelete") val delete: Boolean?,
    @Json(name = "brandactive") val active: Boolean?,
    @Json(name = "brandbutton") val button: Button?,
    @Json(name = "branddesc") val description: String?,
    @Json(name = "brandimgurl") val image: String?,
    @Json(name = "brandlogourl") val logo: String?
)

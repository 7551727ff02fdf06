/*
 * Holds one sale decoded from JSON by Moshi: the constructor properties carry the decoded fields,
 * and four mutable body properties start at zero or false.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sale(
    @Json(name = "saleid")
    val id: Long?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "action")
    val action: String?,
    @Json(name = "categories")
    val categories: List<Category>?,
    @Json(name = "filters")
    val filters: List<Filter>?,
    @Json(name = "pictos")
    val pictos: List<Media>?,
    @Json(name = "brand")
    val brand: List<Media>?,
    @Json(name = "brandvphome")
    val brandvphome: List<Media>?,
    @Json(name = "sharehome")
    val sharehome: List<Media>?,
    @Json(name = "brandid")
    val brandid: Long?,
    @Json(name = "home")
    val home: List<Media>?,
    @Json(name = "gridhome")
    val gridHome: List<GridMedia>?,
    @Json(name = "flashhome")
    val flashHome: List<Media>?,
    @Json(name = "vphome")
    val vphome: List<Media>?,
    @Json(name = "template")
    val template: Template?,
    @Json(name = "begin")
    val begin: String?,
    @Json(name = "end")
    val end: String?,
    @Json(name = "displaytimer")
    val displayTimer: Boolean?,
    @Json(name = "disclaimer")
    val disclaimer: Disclaimer?,
    @Json(name = "baseline")
    val baseline: String?,
    @Json(name = "analytics")
    val analytics: Map<String, String>?,
    @Json(name = "pellet")
    val pellet: Pellet?,
    @Json(name = "mecawaps")
    val mecaWapsSlot: String?,
    @Json(name = "salefilters")
    val saleFilters: List<Int>?,
    @Json(name = "pictosdb")
    val pictosdb: List<Media>?,
    @Json(name = "storytelling")
    val storytelling: String?
) {
    // Body properties are not part of the data class's equals, hashCode, toString or copy, so two
    // sales with equal fields compare equal whatever these hold, and copy() resets them to their
    // defaults.
    var favoriteDate: Long = 0

    var expiration: Long = 0

    var notification: Boolean = false

    var favorite: Boolean = false
}

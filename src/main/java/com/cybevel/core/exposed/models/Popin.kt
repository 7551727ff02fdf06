/*
 * Describes a popup: several texts, a list of PopinCgv entries and a display flag, all nullable.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * showPopin is nullable, so a missing flag stays null rather than defaulting to false.
 */
@JsonClass(generateAdapter = true)
data class Popin(
    @Json(name = "popinbirthdate") val popinBirthdate: String?,
    @Json(name = "popinbtn") val popinBtn: String?,
    @Json(name = "popincgv") val popincgv: List<PopinCgv>?,
    @Json(name = "popinlabel") val popinLabel: String?,
    @Json(name = "popintitle") val popintitle: String?,
    @Json(name = "popintxt") val popinTxt: String?,
    @Json(name = "showpopin") val showPopin: Boolean?
)

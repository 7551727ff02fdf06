/*
 * Describes one address record as read from JSON, with every property nullable so any key may be
 * absent or null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON keys differ from property names in places, for example the key adrsurname fills
 * adrFirstname, so the mapping must be read from the annotations rather than the property names.
 */
@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "adrid")
    val adrID: Long?,
    @Json(name = "adrname")
    val adrName: String?,
    @Json(name = "adrsurname")
    val adrFirstname: String?,
    @Json(name = "adrlastname")
    val adrLastname: String?,
    @Json(name = "adrciv")
    val adrCiv: Int?,
    @Json(name = "adrcity")
    val adrCity: String?,
    @Json(name = "adrcountry")
    val adrCountry: Int?,
    @Json(name = "adrzip")
    val adrZip: String?,
    @Json(name = "adrphone")
    val adrPhone: String?,
    @Json(name = "numfiscal")
    val numFiscal: String?,
    @Json(name = "postnummer")
    val postnummer: String?,
    @Json(name = "adrdelete")
    val adrDelete: Boolean?,
    @Json(name = "adrtype")
    val adrType: Boolean?,
    @Json(name = "adrshipping")
    val adrShipping: String?,
    @Json(name = "adrshipping2")
    val adrShipping2: String?
)

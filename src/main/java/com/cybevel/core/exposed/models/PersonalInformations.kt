/*
 * Maps the JSON keys ibanurl, rgpd_url and member onto iban, rgpdUrl and a nested Member, all
 * nullable.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalInformations(
    @Json(name = "ibanurl") val iban: String?,
    @Json(name = "rgpd_url") val rgpdUrl: String?,
    @Json(name = "member") val member: Member?
)

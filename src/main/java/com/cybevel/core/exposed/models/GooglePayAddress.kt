/*
 * Carries a postal address, with contact name and phone, as ten nullable strings whose property
 * names match their JSON keys, so any key may be absent; GooglePayAddressJsonAdapter converts it
 * to and from JSON.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayAddress(
    @Json(name = "name")
    val name: String?,
    @Json(name = "postalCode")
    val postalCode: String?,
    @Json(name = "countryCode")
    val countryCode: String?,
    @Json(name = "phoneNumber")
    val phoneNumber: String?,
    @Json(name = "address1")
    val address1: String?,
    @Json(name = "address2")
    val address2: String?,
    @Json(name = "address3")
    val address3: String?,
    @Json(name = "locality")
    val locality: String?,
    @Json(name = "administrativeArea")
    val administrativeArea: String?,
    @Json(name = "sortingCode")
    val sortingCode: String?
)

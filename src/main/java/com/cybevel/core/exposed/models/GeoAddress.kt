/*
 * Models one address entry whose JSON keys are capitalized, such as AddressId and PostalCode; all
 * five are nullable strings.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoAddress (
    @Json(name = "AddressId") val id: String?,
    @Json(name = "AddressFullText") val fullText: String?,
    @Json(name = "Street") val street: String?,
    @Json(name = "City") val city: String?,
    @Json(name = "PostalCode") val postalCode: String?
)

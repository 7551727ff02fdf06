/*
 * Holds one country: the JSON key id fills the Int code, libelle fills name, and locale fills
 * locale; any of them may be null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "id") val code: Int?,
    @Json(name = "libelle") val name: String?,
    @Json(name = "locale") val locale: String?
)

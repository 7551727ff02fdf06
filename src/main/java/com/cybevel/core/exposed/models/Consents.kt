/*
 * Top-level consent payload; sections comes from the consentsection key, and consentBinary keeps
 * its camel-case key.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Consents(
    @Json(name = "action") val action: String?,
    @Json(name = "consentsection") val sections: List<ConsentSection>?,
    @Json(name = "consentBinary") val consentBinary: String?
)

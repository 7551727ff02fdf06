/*
 * Holds the fields of a JSON response that Moshi codegen maps by their @Json names, which differ
 * from the property names in places such as notificationlist and fields.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so keys missing from the JSON become null instead of failing the
 * parse.
 */
@JsonClass(generateAdapter = true)
data class Connect(
  @Json(name = "member")
  val member: Member?,
  @Json(name = "analytics")
  val analytics: Map<String, String>?,
  @Json(name = "notificationlist")
  val notifications: List<NotificationsSale>?,
  @Json(name = "has_set_rgpd")
  val hasSetRGPD: Boolean?,
  @Json(name = "is_infinity_eligible")
  val isInfinityEligible: Boolean?,
  @Json(name = "consentaction")
  val consentAction: String?,
  @Json(name = "consentsection")
  val consentSections: List<ConsentSection>?,
  @Json(name = "consentexpiration")
  val consentExpiration: ConsentExpiration?,
  @Json(name = "consentBinary")
  val consentBinary: String?,
  @Json(name = "fields")
  val signupErrors: List<FormError>?,
  @Json(name = "batch_inbox_hash")
  val batchInboxHash: String?,
)

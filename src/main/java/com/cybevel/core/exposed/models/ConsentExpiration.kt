/*
 * Carries the ten strings and two Message values read from a consentexpiration object, and every
 * property is nullable.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ConsentExpiration(
  @Json(name = "buttonclose")
  public val buttonClose: String?,
  @Json(name = "buttontext")
  public val buttonText: String?,
  @Json(name = "configaction")
  public val configAction: String?,
  @Json(name = "configtext")
  public val configText: String?,
  @Json(name = "description")
  public val description: String?,
  @Json(name = "image")
  public val image: String?,
  @Json(name = "messagedeclineall")
  public val messageDeclineAll: Message?,
  @Json(name = "messageheaderconsents")
  public val messageHeaderConsents: Message?,
  @Json(name = "pagetitle")
  public val pageTitle: String?,
  @Json(name = "privacypolicyaction")
  public val privacyPolicyAction: String?,
  @Json(name = "privacypolicytext")
  public val privacyPolicyText: String?,
  @Json(name = "title")
  public val title: String?,
)

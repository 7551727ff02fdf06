/*
 * Carries the whole cart response: advantages, cart, payment, result and several strings, with
 * every field nullable so any key may be missing.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up MPCartDataJsonAdapter by name.
 */
@JsonClass(generateAdapter = true)
public data class MPCartData(
  @Json(name = "advantages") public val advantages: List<MPCartAdvantage>?,
  @Json(name = "cart") public val cart: MPCart?,
  @Json(name = "cart_url") public val cartUrl: String?,
  @Json(name = "fingerprint_id") public val fingerprintId: String?,
  @Json(name = "mecawaps") public val mecaWaps: String?,
  @Json(name = "payment") public val payment: MPPayment?,
  @Json(name = "result") public val result: MPCartResult?,
  @Json(name = "earlybirds_ids") public val earlyBirdsList: List<EarlyBirdsData>?
)

/*
 * Holds a decoded payment result as an immutable Moshi model: two required version numbers and
 * method data, plus an email and shipping address that may be absent.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
public data class PaymentDataImpl(
  @Json(name = "apiVersion")
  public val apiVersion: Int,
  @Json(name = "apiVersionMinor")
  public val apiVersionMinor: Int,
  @Json(name = "paymentMethodData")
  public val paymentMethodData: PaymentMethodData,
  @Json(name = "email")
  public val email: String?,
  @Json(name = "shippingAddress")
  public val shippingAddress: GooglePayAddress?,
)

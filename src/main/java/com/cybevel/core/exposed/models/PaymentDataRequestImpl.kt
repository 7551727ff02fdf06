/*
 * Describes a payment data request as a Moshi model. Merchant info, allowed methods and
 * transaction info must be supplied. The versions default to 2 and 0, email and shipping address
 * are not required by default, and there are no shipping parameters.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
public data class PaymentDataRequestImpl(
  @Json(name = "apiVersion")
  public val apiVersion: Int = 2,
  @Json(name = "apiVersionMinor")
  public val apiVersionMinor: Int = 0,
  @Json(name = "merchantInfo")
  public val merchantInfo: MerchantInfo,
  @Json(name = "allowedPaymentMethods")
  public val allowedPaymentMethods: List<PaymentMethod>,
  @Json(name = "transactionInfo")
  public val transactionInfo: TransactionInfo,
  @Json(name = "emailRequired")
  public val emailRequired: Boolean = false,
  @Json(name = "shippingAddressRequired")
  public val shippingAddressRequired: Boolean = false,
  @Json(name = "shippingAddressParameters")
  public val shippingAddressParameters: ShippingAddressParameters? = null,
)

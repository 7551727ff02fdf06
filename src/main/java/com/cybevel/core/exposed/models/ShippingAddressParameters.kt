package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*******************************************************
 * This class defines which shipping addresses you will
 * allow your end users to provide during checkout
 * within your application.
 *
 * @param allowedCountryCodes codes for the authorized
 * countries for shipping address.
 *
 * @param phoneNumberRequired indicates if a phone number
 * is required for delivery or not.
 *******************************************************/
@JsonClass(generateAdapter = true)
data class ShippingAddressParameters(
    @Json(name = "allowedCountryCodes")
    val allowedCountryCodes: List<String>?,
    @Json(name = "phoneNumberRequired")
    val phoneNumberRequired: Boolean = false,
)

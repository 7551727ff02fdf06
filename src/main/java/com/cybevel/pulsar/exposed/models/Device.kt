package com.cybevel.pulsar.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Identifiers and keys for one device type.
 */
@JsonClass(generateAdapter = true)
data class Device (

    @Json(name = "trackerid")
    val trackerId: kotlin.String?,

    @Json(name = "appid")
    val appId: kotlin.String?,

    @Json(name = "partnerid")
    val partnerId: kotlin.String?,

    @Json(name = "privatekey")
    val privateKey: kotlin.String?,

    @Json(name = "datamartid")
    val datamartId: kotlin.Int?,

    @Json(name = "secretkey")
    val secretKey: kotlin.String?,

    @Json(name = "mrkeyid")
    val mrKeyId: kotlin.String?,

    @Json(name = "apptoken")
    val appToken: kotlin.String?,

    @Json(name = "environment")
    val environment: kotlin.String?,

    @Json(name = "apikey")
    val apiKey: kotlin.String?

)

/*
 * Holds one service product as read from JSON. Every property is nullable, so a key that is absent
 * or null in the payload leaves that property null. Each @Json name is the wire key, which often
 * differs from the Kotlin name: orderflow becomes paybackFlow, and serviceproductid becomes id.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Service(

    @Json(name = "ageeligibilitymessage")
    val eligibilite: String?,

    @Json(name = "productid")
    val productId: Long?,

    @Json(name = "serviceproductid")
    val id: Long?,

    @Json(name = "insurancedurationinmonth")
    val durationInMonth: Int?,

    @Json(name = "serviceproductprice")
    val price: Double?,

    @Json(name = "serviceproductdetailaction")
    val serviceDetailAction: String?,

    @Json(name = "cgvurl")
    val cgvUrl: String?,

    @Json(name = "insuranceduration")
    val duration: String?,

    @Json(name = "pictourl")
    val pictoUrl: String?,

    @Json(name = "teasersentence")
    val teaser: String?,

    @Json(name = "subscriptionstatus")
    val subscriptionStatus: String?,

    @Json(name = "titlefront")
    val title: String?,

    @Json(name = "quantity")
    val quantity: Int?,

    @Json(name = "showadd")
    val showAdd: Boolean?,

    @Json(name = "orderflow")
    val paybackFlow: PaybackFlow?
)

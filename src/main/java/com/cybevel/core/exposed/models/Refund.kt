package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A response model that contains information of refund.
 */
@JsonClass(generateAdapter = true)
data class Refund(
    @Json(name = "cashbackmethod")
    val cashBack: CashBack?,

    @Json(name = "productlist")
    val refundDetails: List<RefundDetail>?,

    @Json(name = "rrid")
    val rrID: Int?,

    @Json(name = "rrrefunddate")
    val rrRefundDate: String?,

    @Json(name = "rrrequestdate")
    val rrRequestDate: String?,

    @Json(name = "rrstatuslibelle")
    val rrStatusLibelle: String?,

    @Json(name = "rrtotal")
    val rrTotal: Double?,

    @Json(name = "salename")
    val saleName: String?,

    @Json(name = "shop")
    val shop: Shop?
)

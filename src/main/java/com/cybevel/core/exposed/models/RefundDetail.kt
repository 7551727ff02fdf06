package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A response model that contains refund details of the refund.
 */
@JsonClass(generateAdapter = true)
data class RefundDetail(
    @Json(name = "productname")
    val productName: String?,

    @Json(name = "productstatuslibelle")
    val productStatusLibelle: String?,

    @Json(name = "refundtypelibelle")
    val refundTypeLibelle: String?,

    @Json(name = "producturl1")
    val productUrl1: String?,
)

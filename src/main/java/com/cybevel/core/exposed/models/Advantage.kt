/*
 * Holds one Advantage record as read from JSON. Every property is nullable, so an absent or null
 * key leaves it null. Several keys differ from their property names, such as "amount" for baAmount
 * and "percent" for percentage.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Advantage(
    @Json(name = "amount") val baAmount: Double?,
    @Json(name = "baamountlib") val baAmountLib: String?,
    @Json(name = "badate") val baDate: String?,
    @Json(name = "badesc") val baDescription: String?,
    @Json(name = "id") val id: Long?,
    @Json(name = "bastatus") val baStatus: Int?,
    @Json(name = "bastatuslib") val baStatusLib: String?,
    @Json(name = "inpanier") val isInPanier: Boolean?,
    @Json(name = "isCumul") val isCumul: Boolean?,
    @Json(name = "percent") val percentage: Int?,
    @Json(name = "minimum") val priceMinimum: Float?,
    @Json(name = "minproducts") val productMinimum: Int?,
    @Json(name = "datemin") val dateMin: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "enable") val isEnabled: Boolean?,
    @Json(name = "showDescription") val showDescription: Boolean?,
    @Json(name = "version") val version: Int?,
    @Json(name = "description") val description: VoucherDescription?,
    @Json(name = "vps") val vps: List<CartVP>?
)

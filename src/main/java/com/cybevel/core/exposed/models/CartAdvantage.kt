/*
 * Describes one cart advantage read from JSON, with a desc, an amount and its own vps list. The
 * wire key cumul fills cumulable, and every property may be null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartAdvantage(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "desc")
    val desc: String?,
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "cumul")
    val cumulable: Boolean?,
    @Json(name = "vps")
    val vps: List<CartVP>?,
    @Json(name = "version")
    val version: Int?,
    @Json(name = "displayable")
    val displayable: Boolean?
) {
    /**
     * Matches the data class default format and names all seven properties.
     */
    override fun toString(): String {
        return "CartAdvantage(id=$id, desc=$desc, amount=$amount, cumulable=$cumulable, vps=$vps, version=$version, displayable=$displayable)"
    }
}

/*
 * Holds the parsed header setup: three optional slot actions (left, right, center) plus cart text
 * and a cart-visibility flag, all nullable.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderCookie(
    @Json(name = "left") val left: HeaderCookieAction?,
    @Json(name = "right") val right: HeaderCookieAction?,
    @Json(name = "center") val center: HeaderCookieAction?,
    @Json(name = "cartItems") val cartItems: String?,
    @Json(name = "showCart") val showCart: Boolean?
)

package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**********************
 * Representation of an individual shop
 *
 * @param opening shop opening days and hours.
 * @param hideDayTime whether the day and time are hidden.
 * @param shopCity shop city.
 * @param shopLat shop latitude.
 * @param shopLong shop longitude.
 * @param shopName shop name.
 * @param shopStreet shop address line 1.
 * @param shopUrl shop Url.
 * @param shopZip shop zip.
 * @param shopDistance shop distance.
 * @param shopPhone shop phone number.
 * @param shopStreet2 shop address line 2.
 **********************/
@JsonClass(generateAdapter = true)
data class Shop(
    @Json(name = "opening")
    val opening: List<String>?,
    @Json(name = "hidedaytime")
    val hideDayTime: Boolean?,
    @Json(name = "shopcity")
    val shopCity: String?,
    @Json(name = "shoplat")
    val shopLat: String?,
    @Json(name = "shoplong")
    val shopLong: String?,
    @Json(name = "shopname")
    val shopName: String?,
    @Json(name = "shopstreet")
    val shopStreet: String?,
    @Json(name = "shopurl")
    val shopUrl: String?,
    @Json(name = "shopzip")
    val shopZip: String?,
    @Json(name = "shopdistance")
    val shopDistance: Int?,
    @Json(name = "shopphone")
    val shopPhone: String?,
    @Json(name = "shopstreet2")
    val shopStreet2: String?
)

package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*************************************
 * Representation of shops.
 *
 * @param shops list of shops.
 ************************************/
@JsonClass(generateAdapter = true)
data class Shops(
    @Json(name = "shoplist")
    val shops: List<Shop>?
)

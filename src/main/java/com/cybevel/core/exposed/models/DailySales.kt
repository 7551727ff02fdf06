/*
 * Carries the daily sales count read from nbDailySales; being Serializable, an instance can go
 * through Java serialization.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DailySales(
    @Json(name = "nbDailySales") val nbDailySales: Int?
) : Serializable

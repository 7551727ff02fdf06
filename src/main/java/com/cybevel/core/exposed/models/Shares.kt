/*
 * Fetches shares with getsponsor set to true, and declares the Moshi-generated wrapper holding a
 * nullable list of Share.
 */
package com.cybevel.core.exposed.models

import com.cybevel.core.api.repositories.CatalogRepository

import com.cybevel.core.extensions.processResult
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

internal suspend fun CatalogRepository.shares(): Any? =
    catalogService.shares(requestFactory.headers(), mapOf("getsponsor" to true)).processResult(null)

@JsonClass(generateAdapter = true)
data class Shares(

    @Json(name = "shares")
    val shares: List<Share>?
)

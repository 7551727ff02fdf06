/*
 * A nullable id and Status pair, handled by MPCartResultJsonAdapter under the keys "id" and
 * "status".
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPCartResult(
    @Json(name = "id")val id: Int?,
    @Json(name = "status")val status: Status?
)

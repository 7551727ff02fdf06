/*
 * A nullable id and name pair, read and written by MPCartProductSizedJsonAdapter.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPCartProductSized(
    @Json(name = "id")val id: String?,
    @Json(name = "name") val name: String?
)

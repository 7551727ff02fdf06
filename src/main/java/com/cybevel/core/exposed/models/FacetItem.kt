/*
 * Holds one entry with filter, freq, i18n, name, selected and type values, plus an optional tree
 * of child FacetItems so entries nest to any depth; all fields are nullable.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetItem(
        @Json(name = "filter") val filter: String?,
        @Json(name = "freq") val freq: Int?,
        @Json(name = "i18n") val i18n: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "selected") val selected: Boolean?,
        @Json(name = "type") val type: String?,
        @Json(name = "tree") val tree: List<FacetItem>?)

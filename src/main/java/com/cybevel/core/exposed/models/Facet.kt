/*
 * Holds a facet read from JSON: the filter_behavior key lands in type, alongside id, name and two
 * optional FacetItem collections, list and tree; every field may be null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Facet(
        @Json(name = "filter_behavior") val type: String?,
        @Json(name = "id") val id: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "list") val list: List<FacetItem>?,
        @Json(name = "tree") val tree: List<FacetItem>?) {
    companion object {
        const val SIMPLE = "simple"
        const val MULTIPLE = "multiple"
        const val PRICE = "pv"
        const val MIN = "_min"
        const val MAX = "_max"
    }
}

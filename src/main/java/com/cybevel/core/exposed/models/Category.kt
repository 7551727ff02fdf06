/*
 * Models a category node read from JSON, where subcategories nest further Category nodes to form a
 * tree.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
        @Json(name = "catid") val id: Long?,
        @Json(name = "label") val label: String?,
        @Json(name = "subcategories") val subcategories: List<Category>?,
        @Json(name = "hasfilter") val hasFilter: Boolean?,
        @Json(name = "action") val action: String?,
        @Json(name = "color") val color: String?,
        @Json(name = "colors") val colors: Colors?
) {
    /**
     * Body properties are left out of equals, hashCode and copy, but the adapter still reads and
     * writes both.
     */
    var checked: Boolean = false
    var isTop: Boolean = false
}

/*
 * Optional term, type, filters and sort that describe one tracked search.
 */
package com.cybevel.core.local.models.tracking

data class GTMSearch(
    val term: String? = null,
    val type: String? = null,
    val filters: List<GTMSearchFilter>? = null,
    val sort: String? = null
)

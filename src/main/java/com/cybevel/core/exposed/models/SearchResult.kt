/*
 * Holds one search response: the query, sort, filters, facets, paging counts and identifier lists,
 * each matched to its JSON key by the annotations. Every property is nullable, so a missing key
 * becomes null rather than failing to parse.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResult(
    @Json(name = "query") val query: String?,
    @Json(name = "shortcut_id") val shortcutId: String?,
    @Json(name = "redirection") val redirection: String?,
    @Json(name = "sort") val sort: SelectedSort?,
    @Json(name = "filters") val filters: MutableList<SearchFilter>?,
    @Json(name = "catalogs") val facets: MutableList<Facet>?,
    @Json(name = "start_answer") val startAnswer: Int?,
    @Json(name = "returned_answers_count") val returnedAnswersCount: Int?,
    @Json(name = "available_answers_count") val availableAnswersCount: Int?,
    @Json(name = "sorts") val sorts: MutableList<Sort>?,
    @Json(name = "mecawaps") val wapsSlot: String?,
    @Json(name = "identifiers") val identifiers: MutableList<Int>?,
    @Json(name = "identifiersAlpha") val identifiersAlpha: MutableList<String>?,
    @Json(name = "earlybirds_ids") val earlyBirdsList: MutableList<EarlyBirdsData>?,
    @Json(name = "brandInfos") val brandInfos: Brand?,
)

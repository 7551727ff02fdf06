/*
 * Converts SearchResult objects to and from JSON with Moshi, reading fifteen named keys and
 * writing the same fifteen back. The options table fixes the index of each key. fromJson matches
 * each incoming name against that table, passes the value to one of the typed delegate adapters
 * built in the constructor, and assembles the result once the object closes. toJson writes the
 * keys in the table's order through the same delegates. As a result, the keys catalogs, mecawaps
 * and earlybirds_ids map to the properties facets, wapsSlot and earlyBirdsList in both directions.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResultJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult>() {

    /**
     * A name's position in this list is the index selectName returns, so the list must stay in
     * step with the branches in fromJson; inserting a name in the middle would shift every later
     * key onto the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "query", "shortcut_id", "redirection", "sort", "filters", "catalogs",
        "start_answer", "returned_answers_count", "available_answers_count", "sorts", "mecawaps",
        "identifiers","identifiersAlpha","earlybirds_ids",
        "brandInfos")
    /**
     * Shared by the four string-valued keys query, shortcut_id, redirection and mecawaps.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "query")
    private val nullableSelectedSortAdapter: JsonAdapter<SelectedSort?> = moshi.adapter(
        SelectedSort::class.java,
        emptySet(),
        "sort")
    private val nullableListOfSearchFilterAdapter: JsonAdapter<List<SearchFilter>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SearchFilter::class.java),
        emptySet(),
        "filters")
    private val nullableListOfFacetAdapter: JsonAdapter<List<Facet>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Facet::class.java),
        emptySet(),
        "facets")
    /**
     * javaObjectType requests the boxed Integer type, whose adapter accepts JSON null; this one
     * adapter serves start_answer and both answer counts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "startAnswer")
    private val nullableListOfSortAdapter: JsonAdapter<List<Sort>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Sort::class.java),
        emptySet(),
        "sorts")
    /**
     * Integer is used as the element type because a generic type argument must be a reference
     * type, not a primitive.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Integer::class.java),
        emptySet(),
        "identifiers")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "identifiersAlpha")

    private val nullableListOfEarlyBirdsDataAdapter: JsonAdapter<List<EarlyBirdsData>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, EarlyBirdsData::class.java),
            emptySet(),
            "earlyBirdsList")

    private val nullableBrandAdapter: JsonAdapter<Brand?> = moshi.adapter(Brand::class.java,
            emptySet(), "brandInfos")


    /**
     * Every property starts as null and is filled only if its key appears, so missing keys stay
     * null and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SearchResult {
        reader.beginObject()
        var query: String? = null
        var shortcutId: String? = null
        var redirection: String? = null
        var sort: SelectedSort? = null
        var filters: List<SearchFilter>? = null
        var facets: List<Facet>? = null
        var startAnswer: Int? = null
        var returnedAnswersCount: Int? = null
        var availableAnswersCount: Int? = null
        var sorts: List<Sort>? = null
        var wapsSlot: String? = null
        var identifiers: List<Int>? = null
        var identifiersAlpha: List<String>? = null

        var earlyBirdsList: List<EarlyBirdsData>? = null

        var brandInfos: Brand? = null


        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed; for
            // example, catalogs gives 5 and is stored in facets.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name and its value must both be skipped; otherwise the next
                    // selectName call would land on the stray value.
                    reader.skipValue()
                }
                0 -> query = this.nullableStringAdapter.fromJson(reader)
                1 -> shortcutId = this.nullableStringAdapter.fromJson(reader)
                2 -> redirection = this.nullableStringAdapter.fromJson(reader)
                3 -> sort = this.nullableSelectedSortAdapter.fromJson(reader)
                4 -> filters = this.nullableListOfSearchFilterAdapter.fromJson(reader)
                5 -> facets = this.nullableListOfFacetAdapter.fromJson(reader)
                6 -> startAnswer = this.nullableIntAdapter.fromJson(reader)
                7 -> returnedAnswersCount = this.nullableIntAdapter.fromJson(reader)
                8 -> availableAnswersCount = this.nullableIntAdapter.fromJson(reader)
                9 -> sorts = this.nullableListOfSortAdapter.fromJson(reader)
                10 -> wapsSlot = this.nullableStringAdapter.fromJson(reader)
                11 -> identifiers = this.nullableListOfIntAdapter.fromJson(reader)
                12 -> identifiersAlpha = this.nullableListOfStringAdapter.fromJson(reader)
                13 -> earlyBirdsList = this.nullableListOfEarlyBirdsDataAdapter.fromJson(reader)
                14 -> brandInfos = this.nullableBrandAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // toMutableList copies each list, so the result does not share the list instances the
        // delegates returned; a null list stays null.
        return SearchResult(
            query = query,
            shortcutId = shortcutId,
            redirection = redirection,
            sort = sort,
            filters = filters?.toMutableList(),
            facets = facets?.toMutableList(),
            startAnswer = startAnswer,
            returnedAnswersCount = returnedAnswersCount,
            availableAnswersCount = availableAnswersCount,
            sorts = sorts?.toMutableList(),
            wapsSlot = wapsSlot,
            identifiers = identifiers?.toMutableList(),
            identifiersAlpha = identifiersAlpha?.toMutableList(),
            earlyBirdsList = earlyBirdsList?.toMutableList(),
            brandInfos = brandInfos
        )
    }

    /**
     * Writes every key, even for null properties; whether those appear as JSON null depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SearchResult?) {
        // This adapter rejects null itself; to write a null SearchResult, wrap the adapter with
        // nullSafe as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        this.nullableStringAdapter.toJson(writer, value.query)
        writer.name("shortcut_id")
        this.nullableStringAdapter.toJson(writer, value.shortcutId)
        writer.name("redirection")
        this.nullableStringAdapter.toJson(writer, value.redirection)
        writer.name("sort")
        this.nullableSelectedSortAdapter.toJson(writer, value.sort)
        writer.name("filters")
        this.nullableListOfSearchFilterAdapter.toJson(writer, value.filters)
        writer.name("catalogs")
        // facets is written under catalogs, the same key fromJson reads into facets, so a round
        // trip keeps the value.
        this.nullableListOfFacetAdapter.toJson(writer, value.facets)
        writer.name("start_answer")
        this.nullableIntAdapter.toJson(writer, value.startAnswer)
        writer.name("returned_answers_count")
        this.nullableIntAdapter.toJson(writer, value.returnedAnswersCount)
        writer.name("available_answers_count")
        this.nullableIntAdapter.toJson(writer, value.availableAnswersCount)
        writer.name("sorts")
        this.nullableListOfSortAdapter.toJson(writer, value.sorts)
        writer.name("mecawaps")
        this.nullableStringAdapter.toJson(writer, value.wapsSlot)
        writer.name("identifiers")
        this.nullableListOfIntAdapter.toJson(writer, value.identifiers)
        writer.name("identifiersAlpha")
        this.nullableListOfStringAdapter.toJson(writer, value.identifiersAlpha)

        writer.name("earlybirds_ids")
        this.nullableListOfEarlyBirdsDataAdapter.toJson(writer, value.earlyBirdsList)

        writer.name("brandInfos")
        this.nullableBrandAdapter.toJson(writer, value.brandInfos)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SearchResult" + ")"
    }
}

/*
 * Converts FacetItem to and from a JSON object, with one adapter per value type fetched from Moshi
 * at construction. fromJson routes each key by its index in the options table to a local and
 * builds the item at the end. toJson writes all seven keys in a fixed order. The tree key makes
 * both directions recursive.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FacetItemJsonAdapter(moshi: Moshi) : JsonAdapter<FacetItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filter", "freq", "i18n", "name", "selected", "type", "tree")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "filter")
    /**
     * The boxed Integer class is requested because Moshi's adapter for primitive int rejects JSON
     * null, while the boxed one yields null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "freq")
    /**
     * Same reasoning for Boolean: a JSON null in selected becomes null rather than an error.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selected")
    /**
     * The element adapter for FacetItem is resolved through Moshi, so each nested tree array is
     * read and written one level deeper in turn.
     */
    private val nullableListOfFacetItemAdapter: JsonAdapter<List<FacetItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FacetItem::class.java), emptySet(), "tree")

    override fun fromJson(reader: JsonReader): FacetItem {
        var filter: String? = null
        var freq: Int? = null
        var i18n: String? = null
        var name: String? = null
        var selected: Boolean? = null
        var type: String? = null
        var tree: List<FacetItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> filter = nullableStringAdapter.fromJson(reader)
                1 -> freq = nullableIntAdapter.fromJson(reader)
                2 -> i18n = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> selected = nullableBooleanAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> tree = nullableListOfFacetItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys stay null, e.g. {"name":"x"} gives an item whose other six fields are null.
        return FacetItem(filter, freq, i18n, name, selected, type, tree)
    }

    override fun toJson(writer: JsonWriter, value: FacetItem?) {
        // Null input throws here; a nullSafe() wrapper handles null before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filter")
        nullableStringAdapter.toJson(writer, value.filter)
        writer.name("freq")
        nullableIntAdapter.toJson(writer, value.freq)
        writer.name("i18n")
        nullableStringAdapter.toJson(writer, value.i18n)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("selected")
        nullableBooleanAdapter.toJson(writer, value.selected)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("tree")
        nullableListOfFacetItemAdapter.toJson(writer, value.tree)
        writer.endObject()
    }

    /**
     * 31 is the exact length of "GeneratedJsonAdapter(FacetItem)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FacetItem").append(')')
    }
}

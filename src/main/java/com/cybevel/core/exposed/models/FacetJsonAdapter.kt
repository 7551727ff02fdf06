/*
 * Converts Facet to and from a JSON object with Moshi. fromJson scans the object's keys and
 * dispatches each by its options index into a local. It constructs the Facet once the object
 * closes. toJson emits the same five keys in the same order. Items inside list and tree are
 * handled by the List<FacetItem> adapter that Moshi supplies.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FacetJsonAdapter(moshi: Moshi) : JsonAdapter<Facet>() {
    /**
     * Index 0 is filter_behavior, the JSON name for the type property, so fromJson stores it in
     * type and toJson writes it from type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filter_behavior", "id", "name", "list", "tree")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * One adapter serves both list and tree, since both hold List<FacetItem>.
     */
    private val nullableListOfFacetItemAdapter: JsonAdapter<List<FacetItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FacetItem::class.java), emptySet(), "list")

    override fun fromJson(reader: JsonReader): Facet {
        var type: String? = null
        var id: String? = null
        var name: String? = null
        var list: List<FacetItem>? = null
        var tree: List<FacetItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> list = nullableListOfFacetItemAdapter.fromJson(reader)
                4 -> tree = nullableListOfFacetItemAdapter.fromJson(reader)
                else -> {
                    // For unknown keys the unread name is skipped first, then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Facet(type, id, name, list, tree)
    }

    override fun toJson(writer: JsonWriter, value: Facet?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filter_behavior")
        // Each key is written even when its value is null; whether that null reaches the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("list")
        nullableListOfFacetItemAdapter.toJson(writer, value.list)
        writer.name("tree")
        nullableListOfFacetItemAdapter.toJson(writer, value.tree)
        writer.endObject()
    }

    /**
     * 27 = 21 + 5 + 1, the length of "GeneratedJsonAdapter(Facet)".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Facet").append(')')
    }
}

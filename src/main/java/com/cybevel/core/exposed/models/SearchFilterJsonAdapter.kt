/*
 * Reads and writes SearchFilter as a flat JSON object of five optional strings, with one shared
 * nullable String adapter doing every value. fromJson picks the field for each key by its position
 * in _options, and toJson writes the keys back in that same order.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Converts JSONs to [SearchFilter]
 */
internal class SearchFilterJsonAdapter internal constructor(moshi: Moshi) :
    JsonAdapter<SearchFilter>() {
    /**
     * The index of each name here must match the branches in fromJson, so reordering this list
     * without changing them would put values into the wrong fields.
     */
    private val _options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "value", "value_i18n", "operation")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * A key that is absent leaves its field null, a repeated key keeps its last value, and an
     * object with no known keys still yields a SearchFilter with all fields null.
     */
    override fun fromJson(reader: JsonReader): SearchFilter? {
        var id: String? = null
        var name: String? = null
        var value: String? = null
        var localizedValue: String? = null
        var operation: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(_options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                3 -> localizedValue = nullableStringAdapter.fromJson(reader)
                4 -> operation = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a name outside _options, so both the name and its
                    // value are skipped to keep the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchFilter(
            id = id,
            name = name,
            value = value,
            localizedValue = localizedValue,
            operation = operation,
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchFilter?) {
        // A null filter is rejected here, since this adapter only writes objects.
        if (null == value) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // All five names are written every time, and a null field goes to the string adapter as
        // null rather than being left out here.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)

        writer.name("value_i18n")
        nullableStringAdapter.toJson(writer, value.localizedValue)

        writer.name("operation")
        nullableStringAdapter.toJson(writer, value.operation)

        writer.endObject()
    }

    override fun toString(): String {
        return StoreHelpers.buildStringWithCapacity(34, "SearchFilter")
    }
}

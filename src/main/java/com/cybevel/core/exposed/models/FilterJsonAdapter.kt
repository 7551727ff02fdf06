/*
 * Converts between JSON objects and Filter values using Moshi's streaming reader and writer. The
 * options table maps each known key to an index. fromJson collects values into locals until the
 * object closes and only then builds the Filter. toJson writes the three keys back in a fixed
 * order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FilterJsonAdapter(moshi: Moshi) : JsonAdapter<Filter>() {
    /**
     * Indices follow this order: 0 is default, 1 is filterid and 2 is name. Reordering these
     * without changing the when branches below would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default", "filterid", "name")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Filter {
        var isDefault: Boolean? = null
        var id: Long? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options and does not consume it,
            // which is why skipName comes before skipValue. A repeated key overwrites the earlier
            // value, and a key that never appears leaves its local null.
            when (reader.selectName(options)) {
                0 -> isDefault = nullableBooleanAdapter.fromJson(reader)
                1 -> id = nullableLongAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Filter(isDefault, id, name)
    }

    override fun toJson(writer: JsonWriter, value_: Filter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.name("filterid")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Filter").append(')')
    }
}

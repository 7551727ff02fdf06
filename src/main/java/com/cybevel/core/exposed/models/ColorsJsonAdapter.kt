/*
 * Reads and writes the Colors model as a JSON object with the keys "dark" and "light", which map
 * to darkColor and lightColor. fromJson walks the object once. It matches each name against the
 * options table and decodes each value through one shared nullable String adapter. toJson writes
 * the same two keys, in that order, with the same adapter. A key missing from the input leaves its
 * field null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ColorsJsonAdapter(moshi: Moshi) : JsonAdapter<Colors>() {
    /**
     * The order of the names matters: selectName returns the index of the matched name, so 0 is
     * "dark" and 1 is "light" in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("dark", "light"))

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "darkColor")

    override fun fromJson(reader: JsonReader): Colors? {
        var darkColor: String? = null
        var lightColor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> darkColor = nullableStringAdapter.fromJson(reader)
                1 -> lightColor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including any nested object or array, so
                    // the reader lands on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Colors(
                darkColor = darkColor,
                lightColor = lightColor)
    }

    override fun toJson(writer: JsonWriter, value_: Colors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dark")
        nullableStringAdapter.toJson(writer, value_.darkColor)
        writer.name("light")
        nullableStringAdapter.toJson(writer, value_.lightColor)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("Colors")
    }
}

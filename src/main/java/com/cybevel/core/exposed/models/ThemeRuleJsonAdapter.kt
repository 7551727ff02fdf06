/*
 * Converts a ThemeRule to and from a JSON object with the keys regexp and theme. fromJson matches
 * keys by index against the options table, reading regexp through a string adapter and theme
 * through an integer adapter from Moshi, and toJson writes the same two keys in the same order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [ThemeRule].
 *
 * This should be used when serializing/deserializing a [ThemeRule].
 */
class ThemeRuleJsonAdapter(moshi: Moshi) : JsonAdapter<ThemeRule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("regexp", "theme")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "regexp")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.javaObjectType, emptySet(), "theme")

    /**
     * Returns a ThemeRule even when both keys are missing, but a JSON null in place of the whole
     * object makes beginObject throw instead of returning null.
     */
    public override fun fromJson(reader: JsonReader): ThemeRule {
        var regexp: String? = null
        var theme: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> regexp = nullableStringAdapter.fromJson(reader)
                1 -> theme = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ThemeRule(
            regexp = regexp,
            theme = theme
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ThemeRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regexp")
        nullableStringAdapter.toJson(writer, value_.regexp)
        writer.name("theme")
        nullableIntAdapter.toJson(writer, value_.theme)
        writer.endObject()
    }

    /**
     * The capacity 31 is the exact length of the text built below: 21 + 9 + 1.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ThemeRule").append(')')
    }
}

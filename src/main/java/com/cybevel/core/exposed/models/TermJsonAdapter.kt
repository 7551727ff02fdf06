/*
 * Converts a Term to and from a JSON object with the keys action and title, using one string
 * adapter from Moshi for both values. fromJson fills locals as keys arrive and builds the Term
 * once the object closes, while toJson writes both keys in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [Term].
 *
 * This should be used when serializing/deserializing a [Term].
 */
class TermJsonAdapter(moshi: Moshi) : JsonAdapter<Term>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "action")

    public override fun fromJson(reader: JsonReader): Term {
        var action: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for action, 1 for title and -1 for any other key, and an absent
            // key leaves its value null, so {} yields Term(null, null).
            when (reader.selectName(options)) {
                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Term(
            action = action,
            title = title
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Term?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The capacity 26 is the exact length of the text built below: 21 + 4 + 1.
     */
    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Term").append(')')
    }
}

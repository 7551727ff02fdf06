/*
 * Converts GooglePayResult to and from a JSON object holding only the "action" key, using Moshi's
 * string adapter; other keys are skipped on read.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GooglePayResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooglePayResult>() {

    /**
     * With a single entry, selectName yields 0 for "action" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): GooglePayResult {
        // Stays null when "action" is absent; if the key repeats, the last value wins.
        var action: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GooglePayResult(action)
    }

    override fun toJson(writer: JsonWriter, value_: GooglePayResult?) {
        // Null input throws instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact length of "GeneratedJsonAdapter(GooglePayResult)": 20 + 1 + 15 + 1.
        return buildString(37) {
            append("GeneratedJsonAdapter")
            append('(')
            append("GooglePayResult")
            append(')')
        }
    }
}

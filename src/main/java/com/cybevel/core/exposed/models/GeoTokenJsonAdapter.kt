/*
 * Converts GeoToken to and from a one-key JSON object. fromJson keeps the last token value it sees
 * and skips any other keys. toJson refuses a null GeoToken unless the adapter is wrapped with
 * nullSafe().
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeoTokenJsonAdapter(moshi: Moshi) : JsonAdapter<GeoToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): GeoToken {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName leaves an unmatched name unread, so skipName must run before skipValue;
            // otherwise the reader would take the name as the value.
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeoToken(token)
    }

    override fun toJson(writer: JsonWriter, value_: GeoToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    /**
     * Capacity 30 equals 21 prefix characters, 8 for GeoToken and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("GeoToken").append(')')
    }
}

/*
 * Reads and writes TMTrackingWeb as a JSON object with a single tags key. The nested value goes to
 * the TMTag adapter supplied by the Moshi instance.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TMTrackingWebJsonAdapter(moshi: Moshi) : JsonAdapter<TMTrackingWeb>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tags")
    private val nullableTMTagAdapter: JsonAdapter<TMTag?> = moshi.adapter(TMTag::class.java,
        emptySet(),
        "tags")

    override fun toString(): String {
        // Capacity 35 matches the result length: 21 for the prefix and parenthesis, 13 for
        // TMTrackingWeb and 1 for the closing parenthesis.
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("TMTrackingWeb")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): TMTrackingWeb {
        reader.beginObject()
        var tags: TMTag? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tags = nullableTMTagAdapter.fromJson(reader)
                -1 -> {
                    // Any key other than tags is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TMTrackingWeb(tags)
    }

    override fun toJson(writer: JsonWriter, value_: TMTrackingWeb?) {
        // Only a null TMTrackingWeb is rejected; its tags field may still be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tags")
        nullableTMTagAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}

/*
 * Reads and writes ECATracking as a JSON object whose only known key is tags, holding a single
 * object rather than an array. fromJson passes that object to the ECATag adapter supplied by Moshi
 * and skips any other key. toJson writes tags back the same way.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter pour [ECATracking]
 */
class ECATrackingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ECATracking>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "tags"
    )

    private val tagsAdapter: JsonAdapter<ECATag?> = moshi.adapter(
        ECATag::class.java,
        emptySet(),
        "tags"
    )

    override fun fromJson(reader: JsonReader): ECATracking {
        // A top-level null or array fails here instead of producing an empty ECATracking.
        reader.beginObject()
        
        var tags: ECATag? = null

        // Example: for {"tags":{"name":"x"},"v":2}, tags gives index 0 and is decoded, while v
        // gives -1 and is dropped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tags = tagsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ECATracking(tags)
    }

    override fun toJson(writer: JsonWriter, value_: ECATracking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        
        // Written even when tags is null; the writer's serializeNulls setting decides whether it
        // appears.
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        
        writer.endObject()
    }

    /**
     * Label returned when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ECATracking)"
}

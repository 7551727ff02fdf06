/*
 * Reads and writes the top-level Waps object, whose only known key is slots; the slot array is
 * delegated to a list adapter that decodes each element as WapsContent.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A JsonAdapter for [Waps] with the following signature:
 * [public constructor(@Json(name = "slots") slots: kotlin.collections.List<com.cybevel.core.exposed.models.WapsContent>?)].
 */
public class WapsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Waps>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slots")

    private val nullableListOfWapsContentAdapter: JsonAdapter<List<WapsContent>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WapsContent::class.java),
        emptySet(), "slots")

    /**
     * Any key other than slots is skipped, so an object like {"slots": [], "x": 1} yields Waps
     * with an empty slots list.
     */
    override fun fromJson(reader: JsonReader): Waps {
        var slots: List<WapsContent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> slots = nullableListOfWapsContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Waps(
            slots = slots,
        )
    }

    /**
     * A null value throws; a null slots list goes through the nullable list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Waps?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slots")
        nullableListOfWapsContentAdapter.toJson(writer, value_.slots)
        writer.endObject()
    }

    /**
     * 26 = 21 + 4 for Waps + 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Waps").append(')')
    }
}

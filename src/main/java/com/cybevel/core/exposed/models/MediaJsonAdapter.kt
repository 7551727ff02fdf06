/*
 * Reads and writes Media as a JSON object keyed type, url, action and label. One Int adapter
 * handles type, and one String adapter is shared by the other three fields. fromJson fills
 * whichever keys appear, leaves the rest null and ignores unknown keys. toJson always emits the
 * four names in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "url", "action", "label")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    /**
     * The "url" given here only labels the lookup; the same adapter instance also reads and writes
     * action and label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): Media {
        var type: Int? = null
        var url: String? = null
        var action: String? = null
        var label: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"label":"Go","extra":1,"type":2} yields index 3, then -1, then 0, giving
            // Media(type=2, url=null, action=null, label="Go").
            when (reader.selectName(options)) {
                0 -> type = nullableIntAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> action = nullableStringAdapter.fromJson(reader)
                3 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Media(
            type = type,
            url = url,
            action = action,
            label = label,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Media?) {
        // A null Media is rejected with an exception, so callers that need JSON null must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("type")
            nullableIntAdapter.toJson(writer, value_.type)

            writer.name("url")
            nullableStringAdapter.toJson(writer, value_.url)

            writer.name("action")
            nullableStringAdapter.toJson(writer, value_.action)

            writer.name("label")
            nullableStringAdapter.toJson(writer, value_.label)

            writer.endObject()
        }
    }

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(27, "Media")
}

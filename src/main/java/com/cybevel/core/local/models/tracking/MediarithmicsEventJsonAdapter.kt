/*
 * Converts a MediarithmicsEvent to and from a JSON object keyed "$ts", "$event_name" and
 * "$properties", handing each value to an adapter fetched once from the supplied Moshi. fromJson
 * accepts the names in any order, maps each one to an index through the options table, and builds
 * the event from whatever it found. Any key that is absent leaves its field null. toJson writes
 * the three names in a fixed order, whatever the input order was.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MediarithmicsEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediarithmicsEvent>() {

    /**
     * The position of each name here is the index that fromJson's when-branches expect (0 for
     * timestamp, 1 for event name, 2 for properties), so reordering this list without the branches
     * puts values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "\$ts",
        "\$event_name",
        "\$properties"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "timestamp"
    )

    private val nullableMediarithmicsEventNameAdapter: JsonAdapter<MediarithmicsEventName?> = moshi.adapter(
        MediarithmicsEventName::class.java,
        emptySet(),
        "eventName"
    )

    /**
     * The map values are typed as Any, so Moshi's standard object adapter picks their Kotlin types
     * on reading; a JSON number such as 3 comes back as the Double 3.0.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(),
        "properties"
    )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MediarithmicsEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): MediarithmicsEvent {
        var timestamp: Long? = null
        var eventName: MediarithmicsEventName? = null
        var properties: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matched index or -1 for a name not in options; a key that
            // appears twice is read twice, and the later value wins.
            when (reader.selectName(this.options)) {
                0 -> timestamp = this.nullableLongAdapter.fromJson(reader)
                1 -> eventName = this.nullableMediarithmicsEventNameAdapter.fromJson(reader)
                2 -> properties = this.nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MediarithmicsEvent(timestamp, eventName, properties)
    }

    override fun toJson(writer: JsonWriter, value_: MediarithmicsEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("\$ts")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("\$event_name")
        nullableMediarithmicsEventNameAdapter.toJson(writer, value_.eventName)
        writer.name("\$properties")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }
}

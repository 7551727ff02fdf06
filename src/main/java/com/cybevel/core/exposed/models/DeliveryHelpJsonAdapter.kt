/*
 * Converts DeliveryHelp to and from a JSON object keyed "delivery_modes", "title" and
 * "title_text", mapping the last one to the text property. Moshi supplies a list adapter for
 * DeliveryMode and a string adapter at construction. fromJson walks the object once, routing each
 * recognised key by index to its delegate and discarding the rest, and toJson writes the three
 * keys back in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeliveryHelpJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryHelp>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "delivery_modes",
        "title",
        "title_text"
    )

    private val nullableListOfDeliveryModeAdapter: JsonAdapter<List<DeliveryMode>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, DeliveryMode::class.java),
            emptySet(), "modes"
        )

    /**
     * One string adapter serves both "title" and "title_text", since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    override fun fromJson(reader: JsonReader): DeliveryHelp {
        var modes: List<DeliveryMode>? = null
        var title: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options list: 0 is modes, 1 is title and 2 is text. A result of
            // -1 means the name is not listed, and both the name and its value are skipped, nested
            // content included.
            when (reader.selectName(options)) {
                0 -> modes = nullableListOfDeliveryModeAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryHelp(
            modes = modes,
            title = title,
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryHelp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_modes")
        nullableListOfDeliveryModeAdapter.toJson(writer, value_.modes)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DeliveryHelp").append(')')
    }
}

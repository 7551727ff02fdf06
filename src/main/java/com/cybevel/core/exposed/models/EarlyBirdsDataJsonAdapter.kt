/*
 * Reads and writes EarlyBirdsData as a JSON object with two optional string keys, title and value,
 * where value fills the widgetId property. Both fields share one nullable string adapter, and
 * neither key is required.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EarlyBirdsDataJsonAdapter(moshi: Moshi) : JsonAdapter<EarlyBirdsData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "value")
    private val nullableStringAdapter: JsonAdapter<String?> = c.b(moshi, String::class.java, "title",
            "moshi.adapter(String::cl\u2026     emptySet(), \"title\")")

    override fun fromJson(reader: JsonReader): EarlyBirdsData {
        reader.beginObject()
        var title: String? = null
        var widgetId: String? = null
        while (reader.hasNext()) {
            // Keys match by their index in options: 0 is title and 1 is value. Any other key gives
            // -1 and is skipped along with its value. A repeated key keeps its last value, and a
            // missing one leaves null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    widgetId = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return EarlyBirdsData(
                title = title,
                widgetId = widgetId
        )
    }

    override fun toJson(writer: JsonWriter, value: EarlyBirdsData?) {
        if (value == null) {
            // Only a null object is rejected here; null fields are passed on to the string
            // adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.widgetId)
        writer.endObject()
    }

    override fun toString(): String {
        return StoreHelpers.buildStringWithCapacity(36, "EarlyBirdsData")
    }
}

/*
 * Converts PushAdvantage to and from a one-key JSON object, handing the message value to a Message
 * adapter obtained from Moshi at construction. toJson opens an object, writes message and closes
 * it. fromJson scans every key, keeps only message and skips the rest.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PushAdvantageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushAdvantage>() {
    private val options = JsonReader.Options.of("message")

    private val nullableMessageAdapter: JsonAdapter<Message?> = c.b(
        moshi,
        Message::class.java,
        "message",
        "moshi.adapter(Message::c\u2026   emptySet(), \"message\")",
    )

    override fun toJson(writer: JsonWriter, value_: PushAdvantage?) {
        // Throws on a null PushAdvantage rather than writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableMessageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String =
        StoreHelpers.buildStringWithCapacity(35, "PushAdvantage")

    override fun fromJson(reader: JsonReader): PushAdvantage {
        reader.beginObject()
        var message: Message? = null
        // For input {"extra": 1}, selectName returns -1 and the pair is skipped. The result is
        // PushAdvantage(message = null), because the local never changes.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = nullableMessageAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return PushAdvantage(
            message = message,
        )
    }
}

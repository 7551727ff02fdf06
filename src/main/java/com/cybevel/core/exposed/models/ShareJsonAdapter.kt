/*
 * Converts Share to and from a JSON object with Moshi. It reads the five known keys in any order
 * and skips all others, then writes all five back in a fixed order. A property whose key is
 * missing stays null.
 */
package com.cybevel.core.exposed.models

import com.google.firebase.crashlytics.internal.model.m0
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShareJsonAdapter(moshi: Moshi) : JsonAdapter<Share>() {
    private val options: JsonReader.Options = JsonReader.Options.of("medias", "text", "title", "type", "url")

    // Adapter for List<Media>, built from a parameterized type
    private val nullableListOfMediaAdapter: JsonAdapter<List<Media>?> =
        moshi.adapter(m0.k(List::class.java, Media::class.java), emptySet(), "medias")

    /**
     * One adapter serves text, title, type and url alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * A repeated key keeps its last value. Example: {"text":"a","x":1,"text":"b"} yields text "b",
     * skips x, and leaves medias, title, type and url null.
     */
    override fun fromJson(reader: JsonReader): Share {
        var medias: List<Media>? = null
        var text: String? = null
        var title: String? = null
        var type: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> medias = nullableListOfMediaAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must follow the Share constructor: medias,
        // text, title, type, url.
        return Share(medias, text, title, type, url)
    }

    /**
     * Throws on a null Share. medias is written as a JSON array through the list adapter, and null
     * properties follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Share?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medias")
        nullableListOfMediaAdapter.toJson(writer, value_.medias)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${Share::class.java.simpleName})"
}

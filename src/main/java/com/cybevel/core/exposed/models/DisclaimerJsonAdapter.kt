/*
 * Converts a Disclaimer to and from a JSON object with eight optional fields. fromJson reads the
 * keys in one pass, and toJson writes them in a fixed order. The Options table and the three
 * nested adapters are built once per instance and used in both directions. A key's position in the
 * table is the branch number fromJson switches on.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DisclaimerJsonAdapter(moshi: Moshi) : JsonAdapter<Disclaimer>() {
    /**
     * The order of these names fixes the indices 0 to 7 matched in fromJson, so adding or moving a
     * name means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "url", "accept", "accepttext", "cancel", "canceltext", "type", "icon")
    /**
     * One nullable string adapter serves all six string fields, not only text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = c.b(moshi, String::class.java, "text",
        "moshi.adapter(String::cl\u2026      emptySet(), \"text\")")
    /**
     * Long::class.javaObjectType is the boxed java.lang.Long, so this field can hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = c.b(moshi, Long::class.javaObjectType, "type",
        "moshi.adapter(Long::clas\u2026      emptySet(), \"type\")")
    private val nullableMediaAdapter: JsonAdapter<Media?> = c.b(moshi, Media::class.java, "icon",
        "moshi.adapter(Media::cla\u2026      emptySet(), \"icon\")")

    override fun fromJson(reader: JsonReader): Disclaimer {
        reader.beginObject()
        var text: String? = null
        var url: String? = null
        var accept: String? = null
        var acceptText: String? = null
        var cancel: String? = null
        var cancelText: String? = null
        var type: Long? = null
        var icon: Media? = null
        // A key absent from the input leaves its local null, and a key given twice keeps the later
        // value. An explicit JSON null also gives null, so no field is required.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name not in options; both the name and its value
                    // must be skipped so the reader is positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> accept = nullableStringAdapter.fromJson(reader)
                3 -> acceptText = nullableStringAdapter.fromJson(reader)
                4 -> cancel = nullableStringAdapter.fromJson(reader)
                5 -> cancelText = nullableStringAdapter.fromJson(reader)
                6 -> type = nullableLongAdapter.fromJson(reader)
                7 -> icon = nullableMediaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional, so they must stay in the order of the Disclaimer constructor's
        // parameters.
        return Disclaimer(text, url, accept, acceptText, cancel, cancelText, type, icon)
    }

    override fun toJson(writer: JsonWriter, value_: Disclaimer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("accept")
        nullableStringAdapter.toJson(writer, value_.accept)
        writer.name("accepttext")
        nullableStringAdapter.toJson(writer, value_.acceptText)
        writer.name("cancel")
        nullableStringAdapter.toJson(writer, value_.cancel)
        writer.name("canceltext")
        nullableStringAdapter.toJson(writer, value_.cancelText)
        writer.name("type")
        nullableLongAdapter.toJson(writer, value_.type)
        writer.name("icon")
        nullableMediaAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(32, "Disclaimer")
}

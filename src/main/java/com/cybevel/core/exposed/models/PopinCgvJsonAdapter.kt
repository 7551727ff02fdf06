/*
 * Converts PopinCgv to and from a JSON object with Moshi. Reading walks the object key by key and
 * matches each name against a fixed option list. A shared nullable String adapter reads the
 * matched value. Writing emits both keys in a fixed order through the same adapter.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PopinCgvJsonAdapter(moshi: Moshi) : JsonAdapter<PopinCgv>() {
    /**
     * selectName returns a position in this list, so this order must match the 0 and 1 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("popinlink", "popinlinktxt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "popinlink")

    /**
     * The capacity of 30 is exactly the length of "GeneratedJsonAdapter(PopinCgv)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("PopinCgv").append(')')
    }

    override fun fromJson(reader: JsonReader): PopinCgv {
        // A key absent from the JSON leaves its local null; a key seen twice keeps its last value.
        var popinlink: String? = null
        var popinlinktxt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> popinlink = nullableStringAdapter.fromJson(reader)
                1 -> popinlinktxt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key returns -1, and both its name and its value must be consumed
                    // so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PopinCgv(
                popinlink = popinlink,
                popinlinktxt = popinlinktxt
        )
    }

    override fun toJson(writer: JsonWriter, value_: PopinCgv?) {
        // A null instance is rejected here rather than being written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("popinlink")
        nullableStringAdapter.toJson(writer, value_.popinlink)
        writer.name("popinlinktxt")
        nullableStringAdapter.toJson(writer, value_.popinlinktxt)
        writer.endObject()
    }

}

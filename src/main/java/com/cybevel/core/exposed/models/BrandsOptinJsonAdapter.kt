/*
 * Reads and writes BrandsOptin as a JSON object, using one nullable String adapter for all three
 * fields. fromJson matches keys through the options table, so they may arrive in any order, and
 * skips unknown ones; toJson writes the three keys in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandsOptinJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandsOptin>() {
    /**
     * The order here fixes the indices 0 to 2 that fromJson's branches rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buttonlabel",
            "text", "url")

    /**
     * Shared by all three fields because each one is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "buttonLabel")

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").
            append("BrandsOptin").append(')') }

    override fun fromJson(reader: JsonReader): BrandsOptin {
        reader.beginObject()
        var buttonLabel: String? = null
        var text: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    buttonLabel = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skipping both the name and the value leaves the reader positioned at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys stay null, e.g. {"text":"x"} gives buttonLabel = null, text = "x", url =
        // null.
        return BrandsOptin(
            buttonLabel = buttonLabel,
            text = text,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandsOptin?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttonlabel")
        nullableStringAdapter.toJson(writer, value_.buttonLabel)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}

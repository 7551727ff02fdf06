/*
 * Reads and writes Section objects as JSON objects with the keys title, htmlcontent and action,
 * all handled by one shared nullable string adapter. fromJson maps each recognised key through the
 * options index, and toJson writes the same three keys in the same order, with htmlcontent
 * carrying the content property.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SectionJsonAdapter(moshi: Moshi) : JsonAdapter<Section>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "htmlcontent", "action")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): Section {
        reader.beginObject()
        var title: String? = null
        var content: String? = null
        var action: String? = null
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the order in options; unknown keys are skipped, missing
            // keys leave their property null, and a repeated key keeps its last value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = this.nullableStringAdapter.fromJson(reader)
                1 -> content = this.nullableStringAdapter.fromJson(reader)
                2 -> action = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Section(
            title = title,
            content = content,
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value: Section?) {
        if (value == null) {
            // A null Section is refused here; wrap the adapter with nullSafe to allow null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("htmlcontent")
        this.nullableStringAdapter.toJson(writer, value.content)
        writer.name("action")
        this.nullableStringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Section" + ")"
    }
}

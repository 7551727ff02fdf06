/*
 * Converts ProductBlock to and from a JSON object with Moshi. The three text keys share one
 * nullable String adapter, and media is delegated to the Media adapter that Moshi supplies.
 * fromJson fills locals and builds the block after endObject. toJson writes title, icon, text and
 * media in that order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductBlockJsonAdapter(moshi: Moshi) : JsonAdapter<ProductBlock>() {
    /**
     * Indexes 0 to 3 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon", "text", "media")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "title")
    private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(
            Media::class.java, emptySet(), "media")

    /**
     * 34 is the length of "GeneratedJsonAdapter(ProductBlock)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ProductBlock").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductBlock {
        var title: String? = null
        var icon: String? = null
        var text: String? = null
        // A missing key leaves its property null, and a repeated key keeps the last value read.
        var media: Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
                3 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductBlock(
                title = title,
                icon = icon,
                text = text,
                media = media
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductBlock?) {
        // A null block is refused; wrap the adapter with nullSafe() to write JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }

}

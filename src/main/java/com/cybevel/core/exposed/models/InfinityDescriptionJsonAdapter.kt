/*
 * Converts InfinityDescription objects to and from JSON objects for Moshi, using five lowercase
 * key names. Reading walks the object once and matches each name against the options table. Each
 * value goes to the button, string-list or string adapter built once in the constructor, and the
 * model is built after endObject. Writing emits the same five names in a fixed order. The JSON key
 * text fills the description property, and one string adapter serves price label, text and title.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InfinityDescriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InfinityDescription>() {
    /**
     * The order here fixes the indices that selectName returns below. Matching is exact, so a key
     * spelled priceLabel is not recognised and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "button",
        "items",
        "pricelabel",
        "text",
        "title"
    )

    private val nullableButtonAdapter: JsonAdapter<Button?> = moshi.adapter<Button?>(Button::class.java, emptySet(), "button")

    private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter<List<String?>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "priceLabel")

    public override fun fromJson(reader: JsonReader): InfinityDescription {
        var button: Button? = null
        var items: List<String?>? = null
        var priceLabel: String? = null
        var text: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1 and is skipped with its value. An absent key leaves its
            // local null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> button = this.nullableButtonAdapter.fromJson(reader)
                1 -> items = this.nullableListOfStringAdapter.fromJson(reader)
                2 -> priceLabel = this.nullableStringAdapter.fromJson(reader)
                3 -> text = this.nullableStringAdapter.fromJson(reader)
                4 -> title = this.nullableStringAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return InfinityDescription(
            button = button,
            items = items?.filterNotNull(),
            priceLabel = priceLabel,
            description = text,
            title = title
        )
    }

    public override fun toJson(writer: JsonWriter, value_: InfinityDescription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("button")
        nullableButtonAdapter.toJson(writer, value_.button)

        writer.name("items")
        nullableListOfStringAdapter.toJson(writer, value_.items)

        writer.name("pricelabel")
        nullableStringAdapter.toJson(writer, value_.priceLabel)

        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 for the prefix, 19 for the type name and 1 for the paren.
     */
    public override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("InfinityDescription").append(')') }
}

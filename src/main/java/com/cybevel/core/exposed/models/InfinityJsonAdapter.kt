/*
 * Maps Infinity to and from a JSON object that holds a button, a cart request and a URL. Parsing
 * hands each recognised value to a nested adapter taken from Moshi at construction and skips
 * unrecognised names. Writing emits button, cartrequest and url in that order. The JSON key
 * cartrequest is all lowercase, while the property is cartRequest.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InfinityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Infinity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "button",
        "cartrequest",
        "url"
    )

    private val nullableButtonAdapter: JsonAdapter<Button?> = moshi.adapter<Button?>(Button::class.java, emptySet(), "button")

    private val nullableCartRequestAdapter: JsonAdapter<CartRequest?> = moshi.adapter<CartRequest?>(CartRequest::class.java, emptySet(), "cartRequest")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "url")

    public override fun fromJson(reader: JsonReader): Infinity {
        var button: Button? = null
        var cartRequest: CartRequest? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options. -1 means the name is none of the three,
            // and its value is discarded whole, nested objects included.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> button = this.nullableButtonAdapter.fromJson(reader)
                1 -> cartRequest = this.nullableCartRequestAdapter.fromJson(reader)
                2 -> url = this.nullableStringAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return Infinity(
            button = button,
            cartRequest = cartRequest,
            url = url
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Infinity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("button")
        nullableButtonAdapter.toJson(writer, value_.button)

        writer.name("cartrequest")
        nullableCartRequestAdapter.toJson(writer, value_.cartRequest)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.endObject()
    }

    /**
     * 30 is the exact length: 21 for the prefix, 8 for the type name and 1 for the paren.
     */
    public override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("Infinity").append(')') }
}

/*
 * Reads and writes ECAOperation as a JSON object with four keys. fromJson matches each name
 * against the options table and passes content and cart to whatever adapters the Moshi instance
 * supplies for those types. It builds the value once the object closes. toJson writes the four
 * keys back in the same order.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter pour [ECAOperation]
 */
class ECAOperationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ECAOperation>() {

    /**
     * Indices 0 to 3 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "content",
        "cart",
        "screen"
    )

    /**
     * Shared by both the type key and the screen key.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * Nested content objects are decoded by whichever adapter Moshi returns for ECAContent; this
     * adapter only routes the reader to it.
     */
    private val contentAdapter: JsonAdapter<ECAContent?> = moshi.adapter(
        ECAContent::class.java,
        emptySet(),
        "content"
    )

    private val cartAdapter: JsonAdapter<ECACart?> = moshi.adapter(
        ECACart::class.java,
        emptySet(),
        "cart"
    )

    override fun fromJson(reader: JsonReader): ECAOperation {
        reader.beginObject()
        
        var type: String? = null
        var content: ECAContent? = null
        var cart: ECACart? = null
        var screen: String? = null

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value. Absent keys leave
            // their field null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> content = contentAdapter.fromJson(reader)
                2 -> cart = cartAdapter.fromJson(reader)
                3 -> screen = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ECAOperation(type, content, cart, screen)
    }

    override fun toJson(writer: JsonWriter, value_: ECAOperation?) {
        // Null has to be handled by a nullSafe() wrapper rather than here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        
        writer.name("cart")
        cartAdapter.toJson(writer, value_.cart)
        
        writer.name("screen")
        stringAdapter.toJson(writer, value_.screen)
        
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ECAOperation)"
}

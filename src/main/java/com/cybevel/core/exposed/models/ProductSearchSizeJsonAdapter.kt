/*
 * Converts ProductSearchSize to and from a JSON object with the keys "id_ref", "id", "lib", "ord"
 * and "qty". Three nullable adapters, one each for Long, String and Int, are fetched from the
 * given Moshi once and reused. Both id keys share the Long adapter, and "ord" and "qty" share the
 * Int adapter. fromJson maps each key by its index in options and leaves missing keys null, and
 * toJson writes the keys back in the same order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductSearchSizeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductSearchSize>() {
    /**
     * Index 0, "id_ref", fills the id property, while the JSON key "id" fills productId. Each
     * index must match its branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_ref", "id", "lib", "ord", "qty")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "ord")

    override fun fromJson(reader: JsonReader): ProductSearchSize {
        reader.beginObject()
        var id: Long? = null
        var productId: Long? = null
        var label: String? = null
        var ord: Int? = null
        var available: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> productId = nullableLongAdapter.fromJson(reader)
                2 -> label = nullableStringAdapter.fromJson(reader)
                3 -> ord = nullableIntAdapter.fromJson(reader)
                4 -> available = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional, so id and productId, both Long, would swap without any error
        // if reordered.
        return ProductSearchSize(id, productId, label, ord, available)
    }

    override fun toJson(writer: JsonWriter, value_: ProductSearchSize?) {
        // A null size throws here; wrap the adapter with nullSafe() to write JSON null instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id_ref")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.productId)
        writer.name("lib")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("ord")
        nullableIntAdapter.toJson(writer, value_.ord)
        writer.name("qty")
        nullableIntAdapter.toJson(writer, value_.available)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length of "GeneratedJsonAdapter(ProductSearchSize)": 21 + 17
     * + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ProductSearchSize").append(')')
    }
}

/*
 * Converts DeliveryProduct to and from JSON objects through Moshi, matching the model's seven
 * keys. fromJson accepts keys in any order and routes each through its options index to a typed
 * nullable adapter. It skips unknown keys and builds the model once the object closes. toJson
 * writes all seven keys in a fixed order. The adapters come from the Moshi instance passed in and
 * are kept for reuse.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeliveryProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryProduct>() {
    /**
     * The index order here fixes the branch numbers in fromJson; "label", at index 1, fills name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "size_label",
        "quantity", "price", "shop_price", "medias")

    /**
     * Uses a boxed Long so id can be null and can hold values beyond the Int range.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by label and size_label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    /**
     * Reads and writes medias as a list of Media, using whatever adapter Moshi resolves for Media.
     */
    private val nullableListOfMediaAdapter: JsonAdapter<List<Media>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Media::class.java), emptySet(),
            "medias")

    /**
     * Missing keys leave their value null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): DeliveryProduct {
        var id: Long? = null
        var name: String? = null
        var sizeLabel: String? = null
        var quantity: Int? = null
        var price: Double? = null
        var shopPrice: Double? = null
        var medias: List<Media>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    sizeLabel = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                }

                4 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                }

                5 -> {
                    shopPrice = nullableDoubleAdapter.fromJson(reader)
                }

                6 -> {
                    medias = nullableListOfMediaAdapter.fromJson(reader)
                }

                -1 -> {
                    // After selectName returns -1 the unmatched name is still pending, so both the
                    // name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryProduct(
            id = id,
            name = name,
            sizeLabel = sizeLabel,
            quantity = quantity,
            price = price,
            shopPrice = shopPrice,
            medias = medias
        )
    }

    /**
     * A null input throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
     * null. The name property is written back under "label".
     */
    override fun toJson(writer: JsonWriter, value_: DeliveryProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("size_label")
        nullableStringAdapter.toJson(writer, value_.sizeLabel)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("shop_price")
        nullableDoubleAdapter.toJson(writer, value_.shopPrice)
        writer.name("medias")
        nullableListOfMediaAdapter.toJson(writer, value_.medias)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact label length: 21 for "GeneratedJsonAdapter(", 15 for "DeliveryProduct"
        // and 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("DeliveryProduct")
            append(')')
        }
    }
}

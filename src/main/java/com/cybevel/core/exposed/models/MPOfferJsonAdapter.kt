/*
 * Converts MPOffer values to and from JSON objects with the keys available, label, offerId, price,
 * productSku and shopName. The options table fixes an index for each key, and fromJson maps each
 * index to a local variable, so keys may arrive in any order. toJson writes all six keys back in
 * one fixed order. Each field is read and written through one of three typed adapter fields that
 * are built from the given Moshi instance when the adapter is constructed.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MPOfferJsonAdapter(moshi: Moshi) : JsonAdapter<MPOffer>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches in fromJson; reordering it would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available", "label", "offerId", "price", "productSku",
            "shopName")

    private val nullableIntAdapter: JsonAdapter<Int?> = c.b(moshi, Int::class.javaObjectType, "available",
            "moshi.adapter(Int::class\u2026 emptySet(), \"available\")")

    private val nullableStringAdapter: JsonAdapter<String?> = c.b(moshi, String::class.java, "label",
            "moshi.adapter(String::cl\u2026     emptySet(), \"label\")")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = c.b(moshi, Double::class.javaObjectType, "price",
            "moshi.adapter(Double::cl\u2026ype, emptySet(), \"price\")")

    /**
     * A key absent from the object leaves its field null. A key that appears twice overwrites the
     * earlier value with the later one.
     */
    override fun fromJson(reader: JsonReader): MPOffer {
        var available: Int? = null
        var label: String? = null
        var offerId: String? = null
        var price: Double? = null
        var productSku: String? = null
        var shopName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> available = this.nullableIntAdapter.fromJson(reader)
                1 -> label = this.nullableStringAdapter.fromJson(reader)
                2 -> offerId = this.nullableStringAdapter.fromJson(reader)
                3 -> price = this.nullableDoubleAdapter.fromJson(reader)
                4 -> productSku = this.nullableStringAdapter.fromJson(reader)
                5 -> shopName = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    // Without this skip, the unread value would sit where the next selectName
                    // expects a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MPOffer(
                available = available,
                label = label,
                offerId = offerId,
                price = price,
                productSku = productSku,
                shopName = shopName
        )
    }

    override fun toJson(writer: JsonWriter, value_: MPOffer?) {
        // A null value is rejected rather than written, so callers holding nullable offers must
        // wrap this adapter as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        this.nullableIntAdapter.toJson(writer, value_.available)
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value_.label)
        writer.name("offerId")
        this.nullableStringAdapter.toJson(writer, value_.offerId)
        writer.name("price")
        this.nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("productSku")
        this.nullableStringAdapter.toJson(writer, value_.productSku)
        writer.name("shopName")
        this.nullableStringAdapter.toJson(writer, value_.shopName)
        writer.endObject()
    }

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(29, "MPOffer")
}

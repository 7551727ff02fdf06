/*
 * Reads and writes the Orders response as a JSON object with the keys orders, sections and
 * messageLabel, the last one stored in notificationLabel. fromJson matches keys through options,
 * hands both lists to their list adapters and skips unknown keys. toJson writes the three keys in
 * the same order and rejects a null Orders.
 */
package com.cybevel.core.exposed.models

import com.bumptech.glide.c
import com.bumptech.glide.d
import com.google.firebase.crashlytics.internal.model.m0
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrdersJsonAdapter(moshi: Moshi) : JsonAdapter<Orders>() {
    /**
     * Positions 0 to 2 map to the fromJson branches; the JSON name messageLabel differs from the
     * notificationLabel property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orders", "sections", "messageLabel")
    /**
     * Used for both reading and writing the orders array; a null or missing array leaves orders
     * null.
     */
    private val nullableListOfOrderAdapter: JsonAdapter<List<Order>?> = d.a(moshi, m0.k(List::class.java, Order::class.java), "orders", "moshi.adapter(Types.newP\u2026ptySet(),\n      \"orders\")")
    private val nullableListOfSectionAdapter: JsonAdapter<List<Section>?> = d.a(moshi, m0.k(List::class.java, Section::class.java), "sections", "moshi.adapter(Types.newP\u2026ySet(),\n      \"sections\")")
    private val nullableStringAdapter: JsonAdapter<String?> = c.b(moshi, String::class.java, "notificationLabel", "moshi.adapter(String::cl\u2026t(), \"notificationLabel\")")

    /**
     * Missing keys stay null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Orders? {
        reader.beginObject()
        var orders: List<Order>? = null
        var sections: List<Section>? = null
        var notificationLabel: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> orders = nullableListOfOrderAdapter.fromJson(reader)
                1 -> sections = nullableListOfSectionAdapter.fromJson(reader)
                2 -> notificationLabel = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Orders(orders,
                sections,
                notificationLabel
        )
    }

    override fun toJson(writer: JsonWriter, value_: Orders?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orders")
        nullableListOfOrderAdapter.toJson(writer, value_.orders)
        writer.name("sections")
        nullableListOfSectionAdapter.toJson(writer, value_.sections)
        writer.name("messageLabel")
        nullableStringAdapter.toJson(writer, value_.notificationLabel)
        writer.endObject()
    }

    /**
     * 28 is the exact length: 21 for GeneratedJsonAdapter( plus 6 for Orders plus 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Orders")
        append(')')
    }
}

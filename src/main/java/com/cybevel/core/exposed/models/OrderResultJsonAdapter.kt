/*
 * Reads and writes an OrderResult as a JSON object with the keys order and updateresult, passing
 * the nested order to nullableOrderAdapter and the string to nullableStringAdapter. Unknown keys
 * are skipped, absent keys leave their property null, and toJson refuses a null OrderResult.
 */
package com.cybevel.core.exposed.models

import com.bumptech.glide.c
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderResultJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResult>() {
    /**
     * Positions 0 and 1 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order", "updateresult")
    private val nullableOrderAdapter: JsonAdapter<Order?> = c.b(moshi, Order::class.java, "order", "moshi.adapter(Order::cla\u2026     emptySet(), \"order\")")
    private val nullableStringAdapter: JsonAdapter<String?> = c.b(moshi, String::class.java, "updateResult", "moshi.adapter(String::cl\u2026ptySet(), \"updateResult\")")

    /**
     * A repeated key keeps its last value, and the result is built even when both properties stay
     * null.
     */
    override fun fromJson(reader: JsonReader): OrderResult? {
        reader.beginObject()
        var order: Order? = null
        var updateResult: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> order = nullableOrderAdapter.fromJson(reader)
                1 -> updateResult = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OrderResult(order, updateResult)
    }

    override fun toJson(writer: JsonWriter, value_: OrderResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("order")
        nullableOrderAdapter.toJson(writer, value_.order)
        writer.name("updateresult")
        nullableStringAdapter.toJson(writer, value_.updateResult)
        writer.endObject()
    }

    /**
     * 33 is the exact length: 21 for GeneratedJsonAdapter( plus 11 for OrderResult plus 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("OrderResult")
        append(')')
    }
}

/*
 * Converts PaybackItem objects to and from JSON at the middle level of the nesting: its details
 * key holds a list that Moshi passes, one element at a time, to the adapter for
 * PaybackItemDetails. While streaming, each recognised key is stored in a local variable, and the
 * object is built once the closing brace is consumed. An absent key and a JSON null both leave the
 * property null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaybackItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaybackItem>() {

    /**
     * productname sits at index 3 and fills the name property, so the JSON key and the Kotlin name
     * differ; keep this order in step with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "date", "label",
            "productname", "details")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "amount")

    private val nullableListOfPaybackItemDetailsAdapter: JsonAdapter<List<PaybackItemDetails>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaybackItemDetails::class.java),
            emptySet(), "paybackItemDetailsArray")

    override fun fromJson(reader: JsonReader): PaybackItem {
        var amount: String? = null
        var date: String? = null
        var label: String? = null
        var name: String? = null
        var paybackItemDetailsArray: List<PaybackItemDetails>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for names that are not in options. The name is then still unconsumed, so
            // skipName must run before skipValue discards its value, however deeply nested.
            when (reader.selectName(options)) {
                0 -> amount = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> label = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> paybackItemDetailsArray = nullableListOfPaybackItemDetailsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaybackItem(
                amount,
                date,
                label,
                name,
                paybackItemDetailsArray
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaybackItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("productname")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("details")
        nullableListOfPaybackItemDetailsAdapter.toJson(writer, value_.paybackItemDetailsArray)
        writer.endObject()
    }

    /**
     * The capacity of 33 is 21 for the prefix, 11 for PaybackItem and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PaybackItem").append(')')
    }
}

/*
 * Converts JSON objects with the keys circle, status and orderflowdetails into PaybackFlow values
 * and back, using Moshi's streaming reader and writer. Both text fields share one nullable String
 * adapter. The list goes through a List<PaybackItem> adapter that Moshi builds for that element
 * type, so each nested item is handed to its own adapter. Every property is nullable, so absent
 * keys just stay null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaybackFlowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaybackFlow>() {

    /**
     * The index that selectName returns for a key is its position here (0, 1 or 2), so the when
     * branches in fromJson must stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("circle", "status",
            "orderflowdetails")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "circle")

    private val nullableListOfPaybackItemAdapter: JsonAdapter<List<PaybackItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaybackItem::class.java),
            emptySet(), "paybackFlowDetails")

    override fun fromJson(reader: JsonReader): PaybackFlow {
        var circle: String? = null
        var status: String? = null
        var paybackFlowDetails: List<PaybackItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1, and both their name and value are skipped. If a key repeats,
            // the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> circle = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                2 -> paybackFlowDetails = nullableListOfPaybackItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaybackFlow(
                circle,
                status,
                paybackFlowDetails
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaybackFlow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("circle")
        nullableStringAdapter.toJson(writer, value_.circle)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("orderflowdetails")
        nullableListOfPaybackItemAdapter.toJson(writer, value_.paybackFlowDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PaybackFlow").append(')')
    }
}

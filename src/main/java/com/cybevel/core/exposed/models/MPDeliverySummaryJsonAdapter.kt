/*
 * Converts MPDeliverySummary to and from JSON with Moshi, mapping three snake_case keys onto the
 * model's fields. The constructor asks Moshi once for a float adapter and a list adapter, and both
 * directions reuse them. fromJson walks the object key by key and matches each name by index
 * against a fixed option table. toJson writes the same three keys in the same order. Missing keys
 * stay null and unknown keys are skipped.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MPDeliverySummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MPDeliverySummary>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is total_delivery, 1 is
     * total_order, 2 is recap_lines.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "total_delivery",
            "total_order",
            "recap_lines",
        )

    /**
     * One boxed Float adapter serves both totals. Asking for javaObjectType rather than the
     * primitive lets a JSON null decode to null instead of throwing.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "totalDelivery",
        )

    /**
     * The List<MPDeliveryOrderSummary> type is built at runtime because generic arguments are
     * erased on the JVM, so a plain class literal could not name it.
     */
    private val nullableListOfMPDeliveryOrderSummaryAdapter: JsonAdapter<List<MPDeliveryOrderSummary>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MPDeliveryOrderSummary::class.java),
            emptySet(),
            "mpDeliveryOrders",
        )

    override fun fromJson(reader: JsonReader): MPDeliverySummary {
        reader.beginObject()
        // Each field starts null, so a key absent from the JSON stays null in the result. If a key
        // repeats, the later value overwrites the earlier one.
        var totalDelivery: Float? = null
        var totalOrder: Float? = null
        var mpDeliveryOrders: List<MPDeliveryOrderSummary>? = null
        while (reader.hasNext()) {
            // selectName returns the option's index, or -1 without consuming the name. That is why
            // the unknown branch must call skipName before skipValue.
            when (reader.selectName(options)) {
                0 ->
                    totalDelivery = nullableFloatAdapter.fromJson(reader)

                1 ->
                    totalOrder = nullableFloatAdapter.fromJson(reader)

                2 ->
                    mpDeliveryOrders = nullableListOfMPDeliveryOrderSummaryAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object leaves the reader positioned after it for whatever encloses this
        // value.
        reader.endObject()
        return MPDeliverySummary(
            totalDelivery = totalDelivery,
            totalOrder = totalOrder,
            mpDeliveryOrders = mpDeliveryOrders,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MPDeliverySummary?,
    ) {
        // A null summary is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null field is emitted as JSON null only when the writer serializes nulls; otherwise
        // Moshi drops that key along with it.
        writer.beginObject()
        writer.name("total_delivery")
        nullableFloatAdapter.toJson(writer, value_.totalDelivery)
        writer.name("total_order")
        nullableFloatAdapter.toJson(writer, value_.totalOrder)
        writer.name("recap_lines")
        nullableListOfMPDeliveryOrderSummaryAdapter.toJson(writer, value_.mpDeliveryOrders)
        writer.endObject()
    }

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(MPDeliverySummary)": 21 + 17 + 1 characters.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("MPDeliverySummary").append(')') }
}

/*
 * Converts MPDeliveryConfirm to and from JSON. It reads the action and hands the nested alert and
 * recap objects to Moshi adapters for MPDeliveryAlert and MPDeliverySummary. Unknown keys are
 * skipped, and missing ones leave null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MPDeliveryConfirmJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MPDeliveryConfirm>() {
    /**
     * The order here fixes the indexes matched in fromJson: action is 0, alert is 1, and recap is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "alert",
        "recap")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "action")

    private val nullableMPDeliveryAlertAdapter: JsonAdapter<MPDeliveryAlert?> = moshi.adapter<MPDeliveryAlert?>(
        MPDeliveryAlert::class.java, emptySet(), "alert")

    private val nullableMPDeliverySummaryAdapter: JsonAdapter<MPDeliverySummary?> =
        moshi.adapter<MPDeliverySummary?>(MPDeliverySummary::class.java, emptySet(), "summary")

    override fun fromJson(reader: JsonReader): MPDeliveryConfirm {
        var action: String? = null
        var alert: MPDeliveryAlert? = null
        var summary: MPDeliverySummary? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> action = this.nullableStringAdapter.fromJson(reader)
                1 -> alert = this.nullableMPDeliveryAlertAdapter.fromJson(reader)
                // A repeated recap key replaces the earlier summary, so only the last one is kept.
                2 -> summary = this.nullableMPDeliverySummaryAdapter.fromJson(reader)
                -1 -> {
                    // The name and its value are both consumed so the reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MPDeliveryConfirm(
            action = action,
            alert = alert,
            summary = summary
        )
    }

    override fun toJson(writer: JsonWriter, value_: MPDeliveryConfirm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        this.nullableStringAdapter.toJson(writer, value_.action)
        writer.name("alert")
        this.nullableMPDeliveryAlertAdapter.toJson(writer, value_.alert)
        writer.name("recap")
        this.nullableMPDeliverySummaryAdapter.toJson(writer, value_.summary)
        writer.endObject()
    }

    /**
     * The capacity 39 matches the result length: 21 characters for "GeneratedJsonAdapter(", 17 for
     * "MPDeliveryConfirm", and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(")
            append("MPDeliveryConfirm")
            append(')')
        }
}

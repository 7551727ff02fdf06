/*
 * Parses and writes the flat PaybackItemTarget objects, the leaves of the payback structure. Every
 * value goes through one nullable String adapter, and no list adapter is needed.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaybackItemTargetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaybackItemTarget>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "date", "label")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "amount")

    override fun fromJson(reader: JsonReader): PaybackItemTarget {
        var amount: String? = null
        var date: String? = null
        var label: String? = null

        reader.beginObject()
        // Loops until the object's closing brace; if the same key appears twice, the later value
        // replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaybackItemTarget(
                amount,
                date,
                label
        )
    }

    /**
     * Writes all three keys in a fixed order. Whether null values appear as JSON null or are left
     * out depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PaybackItemTarget?) {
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
        writer.endObject()
    }

    /**
     * 39 is the exact length of the text: 21 plus 17 plus 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PaybackItemTarget").append(')')
    }
}

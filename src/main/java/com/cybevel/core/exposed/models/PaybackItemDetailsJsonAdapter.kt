/*
 * Reads and writes PaybackItemDetails objects for Moshi by matching the six keys amount, date,
 * label, isgrey, details and description against a prebuilt option table. Text fields share one
 * nullable String adapter, and isgrey uses a nullable Boolean adapter. The details key goes to a
 * List<PaybackItemTarget> adapter, so the targets nested inside are parsed in turn. Missing keys
 * leave their property null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaybackItemDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaybackItemDetails>() {

    /**
     * Each key's position here is the index that selectName returns and picks the when branch in
     * fromJson that handles it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "date", "label",
            "isgrey", "details", "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "amount")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean, whose adapter accepts JSON null; the
     * primitive type would get an adapter that rejects null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isGrey")

    private val nullableListOfPaybackItemTargetAdapter: JsonAdapter<List<PaybackItemTarget>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaybackItemTarget::class.java),
            emptySet(), "paybackItemTargetArray")

    override fun fromJson(reader: JsonReader): PaybackItemDetails {
        var amount: String? = null
        var date: String? = null
        var label: String? = null
        var isGrey: Boolean? = null
        var paybackItemTargetArray: List<PaybackItemTarget>? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // nextString also returns JSON numbers as text, so an amount written as 12.5
                // arrives as the string "12.5".
                0 -> amount = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> label = nullableStringAdapter.fromJson(reader)
                3 -> isGrey = nullableBooleanAdapter.fromJson(reader)
                4 -> paybackItemTargetArray = nullableListOfPaybackItemTargetAdapter.fromJson(reader)
                5 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaybackItemDetails(
                amount,
                date,
                label,
                isGrey,
                paybackItemTargetArray,
                description
        )
    }

    /**
     * A null value throws here because Moshi's nullSafe() wrapper writes JSON null itself before
     * this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: PaybackItemDetails?) {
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
        writer.name("isgrey")
        nullableBooleanAdapter.toJson(writer, value_.isGrey)
        writer.name("details")
        nullableListOfPaybackItemTargetAdapter.toJson(writer, value_.paybackItemTargetArray)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact length of the text: 21 for the prefix, 18 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PaybackItemDetails").append(')')
    }
}

/*
 * Converts PaymentMethodData to and from a JSON object with the keys type, description, info and
 * tokenizationData. Reading walks the object once and matches each key against a fixed option
 * list. Nested values go to the CardInfo and PaymentMethodTokenizationData adapters taken from the
 * same Moshi instance, and the data class is built only after the closing brace. Writing emits the
 * same four keys in that fixed order. All four fields are required, so the reader rejects both an
 * explicit null and an absent key, with a different error for each.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodDataJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodData>() {

    /**
     * Option indexes 0 to 3 follow this order and must stay in step with the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "description", "info", "tokenizationData")

    /**
     * One adapter serves both type and description, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val cardInfoAdapter: JsonAdapter<CardInfo> = moshi.adapter(CardInfo::class.java, emptySet(), "info")

    private val paymentMethodTokenizationDataAdapter: JsonAdapter<PaymentMethodTokenizationData> = moshi.adapter(PaymentMethodTokenizationData::class.java, emptySet(), "tokenizationData")

    /**
     * 39 is the exact length of GeneratedJsonAdapter(PaymentMethodData): 20 + 1 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter")
        append('(')
        append("PaymentMethodData")
        append(')')
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethodData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("info")
        cardInfoAdapter.toJson(writer, value_.info)
        writer.name("tokenizationData")
        paymentMethodTokenizationDataAdapter.toJson(writer, value_.tokenizationData)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PaymentMethodData {
        var type: String? = null
        var description: String? = null
        var info: CardInfo? = null
        var tokenizationData: PaymentMethodTokenizationData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched option, or -1 for a key not in the list;
            // a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "type": null fails here at once, before the rest of the object
                    // is read; the other three branches behave the same way.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description",
                        reader
                    )
                }
                2 -> {
                    info = cardInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
                }
                3 -> {
                    tokenizationData = paymentMethodTokenizationDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "tokenizationData", "tokenizationData",
                            reader
                        )
                }
                -1 -> {
                    // An unknown key is discarded together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared; for an empty object {} the check
        // on type throws first.
        return PaymentMethodData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            info = info ?: throw Util.missingProperty("info", "info", reader),
            tokenizationData = tokenizationData ?: throw Util.missingProperty(
                "tokenizationData", "tokenizationData",
                reader
            )
        )
    }
}

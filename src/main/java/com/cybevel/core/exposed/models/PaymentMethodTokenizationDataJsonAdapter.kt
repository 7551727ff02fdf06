/*
 * Converts PaymentMethodTokenizationData to and from a JSON object with a required type string and
 * an optional token string. fromJson loops over the object's keys, keeps the last value for each
 * known key and skips all others, then builds the data class. toJson writes both keys in fixed
 * order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMethodTokenizationDataJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodTokenizationData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "token")

    /**
     * There are two adapters for String: this one rejects a JSON null for type, while the nullable
     * one below accepts it for token.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter")
        append('(')
        append("PaymentMethodTokenizationData")
        append(')')
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethodTokenizationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PaymentMethodTokenizationData {
        var type: String? = null
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "type": null fails here at once, before the rest of the object
                    // is read.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    // An absent token and "token": null both leave token null.
                    token = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only type is checked for absence, so {"token":"x"} throws a missing-property error for
        // type.
        return PaymentMethodTokenizationData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            token = token
        )
    }
}

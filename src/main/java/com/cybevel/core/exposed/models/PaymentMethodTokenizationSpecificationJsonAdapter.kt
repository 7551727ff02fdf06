/*
 * Converts PaymentMethodTokenizationSpecification to and from a JSON object with optional type and
 * parameters keys. The parameters value is delegated to the PaymentParameters adapter from the
 * same Moshi instance. Because both fields are nullable, no missing or null checks are made, and
 * an absent key and an explicit null give the same result.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentMethodTokenizationSpecificationJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodTokenizationSpecification>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "parameters")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullablePaymentParametersAdapter: JsonAdapter<PaymentParameters?> = moshi.adapter(PaymentParameters::class.java, emptySet(), "parameters")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter")
        append('(')
        append("PaymentMethodTokenizationSpecification")
        append(')')
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethodTokenizationSpecification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // Null fields are handed to the nullable adapters as they are, and the writer's
        // serializeNulls setting decides whether their keys are emitted.
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("parameters")
        nullablePaymentParametersAdapter.toJson(writer, value_.parameters)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PaymentMethodTokenizationSpecification {
        var type: String? = null
        var parameters: PaymentParameters? = null

        reader.beginObject()
        // Unknown keys are skipped and a repeated key keeps its last value, so an empty object {}
        // yields an instance with both fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    parameters = nullablePaymentParametersAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The primary constructor is called directly, since no default-value mask is tracked here.
        return PaymentMethodTokenizationSpecification(
            type = type,
            parameters = parameters
        )
    }
}

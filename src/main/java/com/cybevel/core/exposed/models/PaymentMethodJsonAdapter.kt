/*
 * Converts PaymentMethod to and from a JSON object with the keys type, parameters and
 * tokenizationSpecification, each of which may be null. fromJson collects the three values and
 * then picks a constructor based on whether tokenizationSpecification was present. If it was, the
 * primary constructor is called. Otherwise a reflective constructor that also takes a bitmask and
 * a marker argument is looked up, cached in constructorRef and invoked. toJson writes all three
 * keys in fixed order and tracks no presence.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod>() {

    @Volatile
    private var constructorRef: Constructor<PaymentMethod>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("type", "parameters", "tokenizationSpecification")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableCardParametersAdapter: JsonAdapter<CardParameters?> = moshi.adapter(CardParameters::class.java, emptySet(), "parameters")

    private val nullablePaymentMethodTokenizationSpecificationAdapter = moshi.adapter<PaymentMethodTokenizationSpecification?>(PaymentMethodTokenizationSpecification::class.java, emptySet(), "tokenizationSpecification")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter")
        append('(')
        append("PaymentMethod")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentMethod {
        var type: String? = null
        var parameters: CardParameters? = null
        var tokenizationSpecification: PaymentMethodTokenizationSpecification? = null
        // Starts with all bits set (-1), and a set bit marks a parameter to be left to its
        // default. Only the tokenizationSpecification branch clears a bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    parameters = nullableCardParametersAdapter.fromJson(reader)
                }
                2 -> {
                    // A present key with an explicit null still clears the bit, so null is passed
                    // to the constructor rather than the default.
                    tokenizationSpecification = nullablePaymentMethodTokenizationSpecificationAdapter.fromJson(reader)
                    // Clear bit 2: tokenizationSpecification was read, so its default is not used
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 2 (value 4) cleared is -5, so this branch runs only when
        // tokenizationSpecification was read.
        if (mask0 == -5) {
            return PaymentMethod(
                type = type,
                parameters = parameters,
                tokenizationSpecification = tokenizationSpecification
            )
        } else {
            // Use the synthetic defaults constructor, cached after the first lookup
            val localConstructor: Constructor<PaymentMethod> = this.constructorRef
                ?: PaymentMethod::class.java.getDeclaredConstructor(
                    String::class.java, CardParameters::class.java,
                    PaymentMethodTokenizationSpecification::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: the three values, the mask (-1 when the
            // key was absent) and null for the marker parameter.
            return localConstructor.newInstance(type, parameters, tokenizationSpecification, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // Nulls are handed to the nullable adapters, and the writer's serializeNulls setting
        // decides whether those keys then appear in the output.
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("parameters")
        nullableCardParametersAdapter.toJson(writer, value_.parameters)
        writer.name("tokenizationSpecification")
        nullablePaymentMethodTokenizationSpecificationAdapter.toJson(writer, value_.tokenizationSpecification)
        writer.endObject()
    }
}

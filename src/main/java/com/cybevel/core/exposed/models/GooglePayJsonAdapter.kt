/*
 * Converts GooglePay to and from a JSON object through Moshi, handing each of its three fields to
 * an adapter for that field's type. The field adapters are looked up once when this adapter is
 * built, so any type Moshi cannot handle fails at construction, not at parse time. Reading fills
 * locals by key and builds the object at the end. Writing emits the three keys in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GooglePayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooglePay>() {

    /**
     * Indexes 0 to 2 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allowedPaymentMethods",
        "shippingAddressParameters",
        "tokenizationSpecification"
    )

    /**
     * The parameterized type asks Moshi for a list adapter whose elements each go through the
     * PaymentMethod adapter.
     */
    private val nullableListOfPaymentMethodAdapter: JsonAdapter<List<PaymentMethod>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PaymentMethod::class.java
            ),
            emptySet(),
            "allowedPaymentMethods"
        )

    private val nullableShippingAddressParametersAdapter: JsonAdapter<ShippingAddressParameters?> =
        moshi.adapter(
            ShippingAddressParameters::class.java,
            emptySet(),
            "shippingAddressParameters"
        )

    private val nullablePaymentMethodTokenizationSpecificationAdapter: JsonAdapter<PaymentMethodTokenizationSpecification?> =
        moshi.adapter(
            PaymentMethodTokenizationSpecification::class.java,
            emptySet(),
            "tokenizationSpecification"
        )

    override fun fromJson(reader: JsonReader): GooglePay {
        // Absent keys leave their field null; a repeated key keeps its last value.
        var allowedPaymentMethods: List<PaymentMethod>? = null
        var shippingAddressParameters: ShippingAddressParameters? = null
        var tokenizationSpecification: PaymentMethodTokenizationSpecification? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowedPaymentMethods = nullableListOfPaymentMethodAdapter.fromJson(reader)
                1 -> shippingAddressParameters =
                    nullableShippingAddressParametersAdapter.fromJson(reader)
                2 -> tokenizationSpecification =
                    nullablePaymentMethodTokenizationSpecificationAdapter.fromJson(reader)
                -1 -> {
                    // Unlisted keys are dropped: selectName leaves them unread, so both name and
                    // value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GooglePay(allowedPaymentMethods, shippingAddressParameters, tokenizationSpecification)
    }

    override fun toJson(writer: JsonWriter, value_: GooglePay?) {
        // Null input throws instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options table.
        writer.beginObject()
        writer.name("allowedPaymentMethods")
        nullableListOfPaymentMethodAdapter.toJson(writer, value_.allowedPaymentMethods)
        writer.name("shippingAddressParameters")
        nullableShippingAddressParametersAdapter.toJson(writer, value_.shippingAddressParameters)
        writer.name("tokenizationSpecification")
        nullablePaymentMethodTokenizationSpecificationAdapter.toJson(writer, value_.tokenizationSpecification)
        writer.endObject()
    }

    override fun toString(): String {
        // 31 = 20 for "GeneratedJsonAdapter", 2 for the parentheses and 9 for "GooglePay", the
        // exact length.
        return buildString(31) {
            append("GeneratedJsonAdapter")
            append('(')
            append("GooglePay")
            append(')')
        }
    }
}

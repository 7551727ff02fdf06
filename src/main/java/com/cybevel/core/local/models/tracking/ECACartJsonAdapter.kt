/*
 * Converts ECACart to and from a JSON object through Moshi, handing each property to a nullable
 * adapter for its type, fetched once from the Moshi instance at construction. Reading accepts keys
 * in any order, matches each against a fixed name table and keeps the last value seen for a key.
 * Writing emits the keys in declaration order through the same adapters. Both directions must stay
 * in step with the key strings in ECACart's annotations.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ECACartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ECACart>() {
    /**
     * Positions in this list are the case numbers in fromJson, so inserting or reordering a name
     * shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "affiliation",
            "currency", "total", "tax", "shipping", "coupon", "firstTimePurchase", "step", "items")

    /**
     * One String adapter serves all five string keys, and the trailing name is only used in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "orderId")

    /**
     * javaObjectType requests boxed Double, so a JSON null yields null rather than failing as a
     * primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "total")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "step")

    /**
     * Built from a parameterized List<ECAContent> type, so each element passes through
     * ECAContent's own adapter.
     */
    private val nullableListOfECAContentAdapter: JsonAdapter<List<ECAContent>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ECAContent::class.java),
            emptySet(), "items")

    public override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("ECACart").append(')') }

    /**
     * Missing keys leave their property null; for example, {"step":2} yields a cart with step 2
     * and every other field null.
     */
    public override fun fromJson(reader: JsonReader): ECACart {
        var orderId: String? = null
        var affiliation: String? = null
        var currency: String? = null
        var total: Double? = null
        var tax: Double? = null
        var shipping: Double? = null
        var coupon: String? = null
        var firstTimePurchase: String? = null
        var step: Int? = null
        var items: List<ECAContent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                0 -> orderId = nullableStringAdapter.fromJson(reader)
                1 -> affiliation = nullableStringAdapter.fromJson(reader)
                2 -> currency = nullableStringAdapter.fromJson(reader)
                3 -> total = nullableDoubleAdapter.fromJson(reader)
                4 -> tax = nullableDoubleAdapter.fromJson(reader)
                5 -> shipping = nullableDoubleAdapter.fromJson(reader)
                6 -> coupon = nullableStringAdapter.fromJson(reader)
                7 -> firstTimePurchase = nullableStringAdapter.fromJson(reader)
                8 -> step = nullableIntAdapter.fromJson(reader)
                9 -> items = nullableListOfECAContentAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed to discard the unmatched key together with its whole
                    // value, even a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ECACart(
            orderId = orderId,
            affiliation = affiliation,
            currency = currency,
            total = total,
            tax = tax,
            shipping = shipping,
            coupon = coupon,
            firstTimePurchase = firstTimePurchase,
            step = step,
            items = items,
        )
    }

    /**
     * A null cart itself is rejected unless this adapter is wrapped with nullSafe, while null
     * fields are passed on to the field adapters.
     */
    public override fun toJson(writer: JsonWriter, value_: ECACart?): Unit {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("affiliation")
        nullableStringAdapter.toJson(writer, value_.affiliation)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value_.total)
        writer.name("tax")
        nullableDoubleAdapter.toJson(writer, value_.tax)
        writer.name("shipping")
        nullableDoubleAdapter.toJson(writer, value_.shipping)
        writer.name("coupon")
        nullableStringAdapter.toJson(writer, value_.coupon)
        writer.name("firstTimePurchase")
        nullableStringAdapter.toJson(writer, value_.firstTimePurchase)
        writer.name("step")
        nullableIntAdapter.toJson(writer, value_.step)
        writer.name("items")
        nullableListOfECAContentAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}

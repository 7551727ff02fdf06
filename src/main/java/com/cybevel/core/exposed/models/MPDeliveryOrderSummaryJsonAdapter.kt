/*
 * Reads and writes MPDeliveryOrderSummary as a JSON object with the keys brand, delivery_date,
 * merchant_name and price. It uses one shared String adapter and one Float adapter, both fetched
 * at construction.
 */
package com.cybevel.core.exposed.models

class MPDeliveryOrderSummaryJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<MPDeliveryOrderSummary>() {
    /**
     * Positions 0 to 3 here are the branch numbers in fromJson, so reordering one list requires
     * reordering the other.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of("brand", "delivery_date", "merchant_name", "price")
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?>
    private val nullableFloatAdapter: com.squareup.moshi.JsonAdapter<Float?>
    init {
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "brandName")
        // price is read as a Float, so a value such as 19.99 is held as the nearest float, not as
        // the exact decimal.
        nullableFloatAdapter = moshi.adapter(Float::class.javaObjectType, emptySet(), "price")
    }

    override fun toString(): kotlin.String {
        // 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the closing
        // parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("MPDeliveryOrderSummary")
            append(')')
        }
    }

    /**
     * A missing key leaves null in the result, an unknown key is skipped, and a repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): MPDeliveryOrderSummary {
        reader.beginObject()
        var brandName: kotlin.String? = null
        var deliveryDate: kotlin.String? = null
        var merchantName: kotlin.String? = null
        var price: kotlin.Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is still pending after selectName, so both skips are
                    // needed to move past the key and its value.
                    reader.skipValue()
                }
                0 -> brandName = nullableStringAdapter.fromJson(reader)
                1 -> deliveryDate = nullableStringAdapter.fromJson(reader)
                2 -> merchantName = nullableStringAdapter.fromJson(reader)
                3 -> price = nullableFloatAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MPDeliveryOrderSummary(
            brandName = brandName,
            deliveryDate = deliveryDate,
            merchantName = merchantName,
            price = price,
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MPDeliveryOrderSummary?) {
        // Fails on a null model before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // brandName is written under the key brand, the same key that fromJson reads.
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("delivery_date")
        nullableStringAdapter.toJson(writer, value_.deliveryDate)
        writer.name("merchant_name")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("price")
        nullableFloatAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}

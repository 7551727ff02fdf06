/*
 * Converts MPInfinityRequest to and from JSON with Moshi using four keys. Three adapters are
 * resolved once in the constructor: string, boxed Int and boxed Boolean. The two id strings share
 * one adapter. fromJson collects values by option index into locals before constructing the model.
 * toJson writes the four keys in the same fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MPInfinityRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MPInfinityRequest>() {
    /**
     * Indices 0 to 3 here drive the when in fromJson; the two must stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "offer_id",
            "product_id",
            "quantity",
            "remove",
        )

    /**
     * offer_id and product_id both decode through this one adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "offerId",
        )

    /**
     * Boxed Int: a JSON null quantity stays null, and a fractional number such as 1.5 is rejected
     * by Moshi's int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "quantity",
        )

    /**
     * Boxed Boolean, so an absent or null remove flag is left null rather than defaulting to
     * false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "remove",
        )

    override fun fromJson(reader: JsonReader): MPInfinityRequest {
        reader.beginObject()
        var offerId: String? = null
        var productId: String? = null
        var quantity: Int? = null
        var remove: Boolean? = null
        // The loop runs until the object's closing brace. Keys may arrive in any order, since each
        // one is matched by name.
        while (reader.hasNext()) {
            // For example, "quantity" selects index 2. A key outside the four is skipped together
            // with its whole value.
            when (reader.selectName(options)) {
                0 ->
                    offerId = nullableStringAdapter.fromJson(reader)

                1 ->
                    productId = nullableStringAdapter.fromJson(reader)

                2 ->
                    quantity = nullableIntAdapter.fromJson(reader)

                3 ->
                    remove = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Nothing here checks that required combinations are present. A request with only "remove"
        // still decodes, with the other three fields null.
        reader.endObject()
        return MPInfinityRequest(
            offerId = offerId,
            productId = productId,
            quantity = quantity,
            remove = remove,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MPInfinityRequest?,
    ) {
        // Writing a null request throws instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are written as JSON null only if the writer serializes nulls; otherwise
        // their keys are omitted.
        writer.beginObject()
        writer.name("offer_id")
        nullableStringAdapter.toJson(writer, value_.offerId)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("remove")
        nullableBooleanAdapter.toJson(writer, value_.remove)
        writer.endObject()
    }

    /**
     * 39 equals the length of "GeneratedJsonAdapter(MPInfinityRequest)": 21 + 17 + 1.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("MPInfinityRequest").append(')') }
}

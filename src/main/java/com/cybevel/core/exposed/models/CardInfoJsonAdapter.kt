/*
 * Converts CardInfo to and from a JSON object with Moshi. fromJson reads fields in any order,
 * matches each name against options and hands each value to the String or the nullable
 * GooglePayAddress adapter. It builds CardInfo only after the object closes. toJson writes the
 * three fields in a fixed order through the same adapters. Both adapters come from the Moshi
 * instance passed at construction, so that instance must be able to supply them.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CardInfo>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: Options = Options.of("cardDetails", "cardNetwork", "billingAddress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardDetails")

    private val nullableGooglePayAddressAdapter: JsonAdapter<GooglePayAddress?> = moshi.adapter(GooglePayAddress::class.java,
        emptySet(), "billingAddress")

    override fun fromJson(reader: JsonReader): CardInfo {
        reader.beginObject()
        var cardDetails: String? = null
        var cardNetwork: String? = null
        var billingAddress: GooglePayAddress? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required string fails here, and a repeated key
                // simply overwrites the earlier value.
                0 -> cardDetails = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardDetails",
                        "cardDetails", reader)
                1 -> cardNetwork = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNetwork",
                        "cardNetwork", reader)
                2 -> billingAddress = nullableGooglePayAddressAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its local as null, which turns into a
        // missing-property error instead of a CardInfo.
        return CardInfo(
                cardDetails = cardDetails ?: throw Util.missingProperty("cardDetails", "cardDetails",
                        reader),
                cardNetwork = cardNetwork ?: throw Util.missingProperty("cardNetwork", "cardNetwork",
                        reader),
                billingAddress = billingAddress
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardDetails")
        stringAdapter.toJson(writer, value_.cardDetails)
        writer.name("cardNetwork")
        stringAdapter.toJson(writer, value_.cardNetwork)
        writer.name("billingAddress")
        nullableGooglePayAddressAdapter.toJson(writer, value_.billingAddress)
        writer.endObject()
    }

    override fun toString(): String {
        return StoreHelpers.buildStringWithCapacity(30, "CardInfo")
    }
}

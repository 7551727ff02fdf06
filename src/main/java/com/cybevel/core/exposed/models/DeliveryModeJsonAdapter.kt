/*
 * Converts DeliveryMode to and from JSON through Moshi, mapping snake_case keys onto the model's
 * properties. The constructor asks the given Moshi instance for four delegate adapters, one per
 * value type, and both directions route every value through them. fromJson accepts keys in any
 * order, skips unknown ones, and leaves any absent key's property null. toJson writes all eight
 * keys in a fixed order and passes null properties to the delegates unchanged. A null DeliveryMode
 * itself cannot be written unless the adapter is wrapped with nullSafe().
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeliveryModeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryMode>() {

    /**
     * Each name's position here is the case number matched in fromJson, so reordering or inserting
     * names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "label",
            "min_price",
            "delivery_options",
            "min_shipping_date",
            "is_relay",
            "info_msg",
            "nb_display",
            "num_verif_msg"
        )

    /**
     * One string adapter serves label, min_price, min_shipping_date, info_msg and num_verif_msg;
     * the "label" argument only names the field in Moshi's lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")
    /**
     * A parameterized List<DeliveryOption> type makes Moshi resolve the element adapter for
     * DeliveryOption as well.
     */
    private val nullableListOfDeliveryOptionAdapter: JsonAdapter<List<DeliveryOption>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DeliveryOption::class.java
            ), emptySet(), "deliveryOptions"
        )
    /**
     * javaObjectType asks for the boxed Boolean so that a JSON null can decode to null instead of
     * failing as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRelay")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "nbItemsToDisplay")

    override fun fromJson(reader: JsonReader): DeliveryMode {
        var label: String? = null
        var minPrice: String? = null
        var deliveryOptions: List<DeliveryOption>? = null
        var minShippingDate: String? = null
        var relay: Boolean? = null
        var infoMix: String? = null
        var nbItemsToDisplay: Int? = null
        var numVerifMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched name's index or -1; for example, the key "is_relay"
            // returns 4 and lands in relay.
            when (reader.selectName(options)) {
                -1 -> {
                    // Dropping the unknown name and its whole value, nested objects included,
                    // keeps extra server fields from breaking parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key repeats, each match overwrites the local, so the last occurrence wins.
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> minPrice = nullableStringAdapter.fromJson(reader)
                2 -> deliveryOptions = nullableListOfDeliveryOptionAdapter.fromJson(reader)
                3 -> minShippingDate = nullableStringAdapter.fromJson(reader)
                4 -> relay = nullableBooleanAdapter.fromJson(reader)
                5 -> infoMix = nullableStringAdapter.fromJson(reader)
                6 -> nbItemsToDisplay = nullableIntAdapter.fromJson(reader)
                7 -> numVerifMessage = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DeliveryMode(
            label = label,
            minPrice = minPrice,
            deliveryOptions = deliveryOptions,
            minShippingDate = minShippingDate,
            isRelay = relay,
            infoMix = infoMix,
            nbItemsToDisplay = nbItemsToDisplay,
            numVerifMessage = numVerifMessage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeliveryMode?
    ) {
        // Non-null is required here because Moshi's nullSafe() wrapper is the place that writes a
        // JSON null for a missing object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(
            "label"
        )
        nullableStringAdapter.toJson(
            writer,
            value.label
        )
        writer.name(
            "min_price"
        )
        nullableStringAdapter.toJson(
            writer,
            value.minPrice
        )
        writer.name(
            "delivery_options"
        )
        nullableListOfDeliveryOptionAdapter.toJson(
            writer,
            value.deliveryOptions
        )
        writer.name(
            "min_shipping_date"
        )
        nullableStringAdapter.toJson(
            writer,
            value.minShippingDate
        )
        writer.name(
            "is_relay"
        )
        nullableBooleanAdapter.toJson(
            writer,
            value.isRelay
        )
        writer.name(
            "info_msg"
        )
        nullableStringAdapter.toJson(
            writer,
            value.infoMix
        )
        writer.name(
            "nb_display"
        )
        nullableIntAdapter.toJson(
            writer,
            value.nbItemsToDisplay
        )
        writer.name("num_verif_msg")
        nullableStringAdapter.toJson(
            writer,
            value.numVerifMessage
        )
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 34 is the exact length of "GeneratedJsonAdapter(DeliveryMode)", which is
        // 21 + 12 + 1 characters.
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("DeliveryMode")
            append(')')
        }
    }
}

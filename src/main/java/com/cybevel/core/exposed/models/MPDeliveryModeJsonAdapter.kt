/*
 * Converts MPDeliveryMode to and from a JSON object using the seven key names declared with @Json
 * on that class. fromJson matches keys through options into nullable locals, then calls the
 * constructor positionally in the order of the class's properties. toJson reads the properties
 * back out under the same keys. One string adapter serves label, min_price, min_shipping_date and
 * info_msg.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MPDeliveryModeJsonAdapter(moshi: Moshi) : JsonAdapter<MPDeliveryMode>() {
    /**
     * Index order here drives fromJson's branches: "is_relay" at 4 fills relay, and "nb_display"
     * at 6 fills nbItemsToDisplay.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "min_price",
            "delivery_options", "min_shipping_date", "is_relay", "info_msg", "nb_display")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "label")
    private val nullableListOfMPDeliveryOptionAdapter: JsonAdapter<List<MPDeliveryOption>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MPDeliveryOption::class.java), emptySet(),"deliveryOptions")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isRelay")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "nbItemsToDisplay")

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(36, "MPDeliveryMode")

    /**
     * A missing key leaves its property null. For example, {"label":"x","foo":1} yields label "x"
     * with every other property null, and "foo" is skipped.
     */
    override fun fromJson(reader: JsonReader): MPDeliveryMode {
        var label: String? = null
        var minPrice: String? = null
        var deliveryOptions: List<MPDeliveryOption>? = null
        var minShippingDate: String? = null
        var relay: Boolean? = null
        var infoMix: String? = null
        var nbItemsToDisplay: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> minPrice = nullableStringAdapter.fromJson(reader)
                2 -> deliveryOptions = nullableListOfMPDeliveryOptionAdapter.fromJson(reader)
                3 -> minShippingDate = nullableStringAdapter.fromJson(reader)
                4 -> relay = nullableBooleanAdapter.fromJson(reader)
                5 -> infoMix = nullableStringAdapter.fromJson(reader)
                6 -> nbItemsToDisplay = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The argument order matches MPDeliveryMode's declared properties: label, minPrice,
        // deliveryOptions, minShippingDate, isRelay, infoMix, nbItemsToDisplay.
        return MPDeliveryMode(
                label,
                minPrice,
                deliveryOptions,
                minShippingDate,
                relay,
                infoMix,
                nbItemsToDisplay
        )
    }

    /**
     * A null value throws. The property isRelay written under "is_relay" is the value that
     * fromJson reads into the local relay.
     */
    override fun toJson(writer: JsonWriter, `value_`: MPDeliveryMode?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, `value_`.label)
        writer.name("min_price")
        nullableStringAdapter.toJson(writer, `value_`.minPrice)
        writer.name("delivery_options")
        nullableListOfMPDeliveryOptionAdapter.toJson(writer, `value_`.deliveryOptions)
        writer.name("min_shipping_date")
        nullableStringAdapter.toJson(writer, `value_`.minShippingDate)
        writer.name("is_relay")
        nullableBooleanAdapter.toJson(writer, `value_`.isRelay)
        writer.name("info_msg")
        nullableStringAdapter.toJson(writer, `value_`.infoMix)
        writer.name("nb_display")
        nullableIntAdapter.toJson(writer, `value_`.nbItemsToDisplay)
        writer.endObject()
    }
}

/*
 * Reads and writes PaymentFacilities with Moshi using two child adapters, one for the Boolean
 * field and one shared by the three String fields. Decoding starts every field at null and
 * overwrites only fields whose names appear, so absent keys and JSON nulls both give null, and
 * unknown keys are skipped. Encoding always writes all four keys in declaration order.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentFacilitiesJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentFacilities>() {

    /**
     * The indexes 0 to 3 that selectName returns follow this order and must match the when
     * branches.
     */
    private val options = JsonReader.Options.of("display_info", "icon", "link_simulation", "text")

    /**
     * Uses the boxed Boolean class so that the result can hold null, matching the nullable
     * displayInfo.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "displayInfo")

    /**
     * Shared by icon, linkSimulation and text.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): PaymentFacilities {
        var displayInfo: Boolean? = null
        var icon: String? = null
        var linkSimulation: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> displayInfo = nullableBooleanAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                2 -> linkSimulation = nullableStringAdapter.fromJson(reader)
                3 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so unlike the PaymentDataRequestImpl adapter there is no
        // missing-property check and no default mask.
        return PaymentFacilities(
            displayInfo = displayInfo,
            icon = icon,
            linkSimulation = linkSimulation,
            text = text
        )
    }

    /**
     * Only a null root value throws; nulls inside the fields are passed to the child adapters.
     */
    override fun toJson(writer: JsonWriter, value: PaymentFacilities?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("display_info")
        nullableBooleanAdapter.toJson(writer, value.displayInfo)

        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)

        writer.name("link_simulation")
        nullableStringAdapter.toJson(writer, value.linkSimulation)

        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)

        writer.endObject()
    }

    override fun toString(): String {
        return StoreHelpers.buildStringWithCapacity(39, "PaymentFacilities")
    }
}

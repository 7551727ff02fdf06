/*
 * Converts MPDeliveryAlert to and from a JSON object. It uses one Moshi adapter per property type,
 * each looked up once when the adapter is built. fromJson gathers values into local variables and
 * builds the data class only after endObject. toJson writes all five keys in a fixed order and
 * leaves each value to its property's adapter.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MPDeliveryAlertJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MPDeliveryAlert>() {
    /**
     * selectName returns positions in this list, so the when branches 0 to 4 depend on this exact
     * order. Reordering names without changing the branches would store values in the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_alert", "label", "brands",
        "button", "desc")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "displayAlert")

    /**
     * This String adapter is shared by label and desc, even though it is created with the name
     * label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "label")

    /**
     * Types.newParameterizedType makes Moshi see List<DeliveryBrand> instead of a raw List, so
     * each element is decoded as a DeliveryBrand.
     */
    private val nullableListOfDeliveryBrandAdapter: JsonAdapter<List<DeliveryBrand>?> =
        moshi.adapter<List<DeliveryBrand>?>(Types.newParameterizedType(List::class.java,
        DeliveryBrand::class.java), emptySet(), "brands")

    private val nullableButtonAdapter: JsonAdapter<Button?> = moshi.adapter<Button?>(Button::class.java,
        emptySet(), "button")

    override fun fromJson(reader: JsonReader): MPDeliveryAlert {
        // Each local starts as null, so an absent key leaves its property null. A key that appears
        // twice is overwritten, so the last value wins.
        var displayAlert: Boolean? = null
        var label: String? = null
        var brands: List<DeliveryBrand>? = null
        var button: Button? = null
        var buttonDesc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "brands" selects index 2, and a key not in options selects -1.
            when (reader.selectName(this.options)) {
                0 -> displayAlert = this.nullableBooleanAdapter.fromJson(reader)
                1 -> label = this.nullableStringAdapter.fromJson(reader)
                2 -> brands = this.nullableListOfDeliveryBrandAdapter.fromJson(reader)
                3 -> button = this.nullableButtonAdapter.fromJson(reader)
                4 -> buttonDesc = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key must have both its name and its whole value consumed before
                    // the next hasNext; this makes unknown keys ignored rather than misread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MPDeliveryAlert(
            displayAlert = displayAlert,
            label = label,
            brands = brands,
            button = button,
            buttonDesc = buttonDesc
        )
    }

    override fun toJson(writer: JsonWriter, value_: MPDeliveryAlert?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_alert")
        // The key is written even when the property is null; the delegated adapter decides how the
        // null value is emitted.
        this.nullableBooleanAdapter.toJson(writer, value_.displayAlert)
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value_.label)
        writer.name("brands")
        this.nullableListOfDeliveryBrandAdapter.toJson(writer, value_.brands)
        writer.name("button")
        this.nullableButtonAdapter.toJson(writer, value_.button)
        writer.name("desc")
        this.nullableStringAdapter.toJson(writer, value_.buttonDesc)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact result length: "GeneratedJsonAdapter(" has 21 characters,
     * "MPDeliveryAlert" has 15, and ")" has 1.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(")
            append("MPDeliveryAlert")
            append(')')
        }
}

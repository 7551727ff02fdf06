/*
 * Converts DeliveryOption objects to and from JSON objects with Moshi, mapping nineteen snake_case
 * keys onto the model's properties. Reading walks the object once. selectName matches each key
 * against the options table, the matching index picks which local variable receives the value, and
 * the constructor runs once the object ends. Writing emits every key in a fixed order, handing
 * each property to one of the shared nullable adapters. The adapters for lists, strings, doubles,
 * booleans, Button and RelayAddress are built once from the Moshi instance and reused on every
 * call.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeliveryOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryOption>() {
    /**
     * Each key's position is the index selectName returns, so the when branches in fromJson depend
     * on this order. Inserting a key shifts every later branch: a new key at index 2 would send
     * "price" values into streetPrice.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price", "street_price",
        "info", "shipping_date", "show_map", "logo_infinity", "logo", "more_infos", "is_express",
        "show_price", "relay", "action", "desc", "label_express", "logo_express", "carbon_footprint",
        "logo_carbon_footprint")

    /**
     * The "id" key carries a list of Int, parameterized with the boxed Integer class because Java
     * generic types cannot take primitives.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
            "ids"
        )

    /**
     * One String adapter serves all eleven string-valued keys, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Uses the boxed Double class so the properties can be Double?; shared by price and
     * street_price.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    /**
     * Shared by show_map, is_express and show_price.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showMap")

    private val nullableButtonAdapter: JsonAdapter<Button?> =
        moshi.adapter(Button::class.java, emptySet(), "moreInfos")

    private val nullableRelayAddressAdapter: JsonAdapter<RelayAddress?> =
        moshi.adapter(RelayAddress::class.java, emptySet(), "relay")

    /**
     * Every local starts as null, so a key absent from the input leaves its property null. A key
     * that appears twice keeps the value read last.
     */
    override fun fromJson(reader: JsonReader): DeliveryOption {
        var ids: List<Int>? = null
        var name: String? = null
        var price: Double? = null
        var streetPrice: Double? = null
        var info: String? = null
        var shippingDate: String? = null
        var showMap: Boolean? = null
        var logoInfinity: String? = null
        var logo: String? = null
        var moreInfos: Button? = null
        var isExpress: Boolean? = null
        var showPrice: Boolean? = null
        var relay: RelayAddress? = null
        var action: String? = null
        var desc: String? = null
        var labelExpress: String? = null
        var logoExpress: String? = null
        var carbonFootprint: String? = null
        var logoCarbonFootprint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ids = nullableListOfIntAdapter.fromJson(reader)
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                }

                3 -> {
                    streetPrice = nullableDoubleAdapter.fromJson(reader)
                }

                4 -> {
                    info = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    shippingDate = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    showMap = nullableBooleanAdapter.fromJson(reader)
                }

                7 -> {
                    logoInfinity = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    moreInfos = nullableButtonAdapter.fromJson(reader)
                }

                10 -> {
                    isExpress = nullableBooleanAdapter.fromJson(reader)
                }

                11 -> {
                    showPrice = nullableBooleanAdapter.fromJson(reader)
                }

                12 -> {
                    relay = nullableRelayAddressAdapter.fromJson(reader)
                }

                13 -> {
                    action = nullableStringAdapter.fromJson(reader)
                }

                14 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                }

                15 -> {
                    labelExpress = nullableStringAdapter.fromJson(reader)
                }

                16 -> {
                    logoExpress = nullableStringAdapter.fromJson(reader)
                }

                17 -> {
                    carbonFootprint = nullableStringAdapter.fromJson(reader)
                }

                18 -> {
                    logoCarbonFootprint = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so both the name
                    // and its value must be skipped before the loop reads the next key. Unknown
                    // keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for whatever
        // encloses it.
        reader.endObject()
        // Two keys land under different property names: "desc" becomes description and
        // "logo_carbon_footprint" becomes carbonFootprintLogo.
        return DeliveryOption(
            ids = ids,
            name = name,
            price = price,
            streetPrice = streetPrice,
            info = info,
            shippingDate = shippingDate,
            showMap = showMap,
            logoInfinity = logoInfinity,
            logo = logo,
            moreInfos = moreInfos,
            isExpress = isExpress,
            showPrice = showPrice,
            relay = relay,
            action = action,
            description = desc,
            labelExpress = labelExpress,
            logoExpress = logoExpress,
            carbonFootprint = carbonFootprint,
            carbonFootprintLogo = logoCarbonFootprint
        )
    }

    /**
     * A null model is rejected here, and callers that may pass null need the nullSafe() wrapper
     * named in the message. Each key is handed to its adapter even when its value is null, so
     * whether null keys appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DeliveryOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The ids list goes back out under "id", mirroring the read side, so a written option
        // reads back the same way.
        writer.name("id")
        nullableListOfIntAdapter.toJson(writer, value_.ids)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("street_price")
        nullableDoubleAdapter.toJson(writer, value_.streetPrice)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("shipping_date")
        nullableStringAdapter.toJson(writer, value_.shippingDate)
        writer.name("show_map")
        nullableBooleanAdapter.toJson(writer, value_.showMap)
        writer.name("logo_infinity")
        nullableStringAdapter.toJson(writer, value_.logoInfinity)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("more_infos")
        nullableButtonAdapter.toJson(writer, value_.moreInfos)
        writer.name("is_express")
        nullableBooleanAdapter.toJson(writer, value_.isExpress)
        writer.name("show_price")
        nullableBooleanAdapter.toJson(writer, value_.showPrice)
        writer.name("relay")
        nullableRelayAddressAdapter.toJson(writer, value_.relay)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("label_express")
        nullableStringAdapter.toJson(writer, value_.labelExpress)
        writer.name("logo_express")
        nullableStringAdapter.toJson(writer, value_.logoExpress)
        writer.name("carbon_footprint")
        nullableStringAdapter.toJson(writer, value_.carbonFootprint)
        writer.name("logo_carbon_footprint")
        nullableStringAdapter.toJson(writer, value_.carbonFootprintLogo)
        writer.endObject()
    }

    /**
     * The capacity 36 equals the label length: 21 characters of "GeneratedJsonAdapter(", 14 of
     * "DeliveryOption" and one closing parenthesis.
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("DeliveryOption")
            append(')')
        }
    }
}

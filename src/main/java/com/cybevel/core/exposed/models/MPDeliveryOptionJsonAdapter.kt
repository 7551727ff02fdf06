/*
 * Converts MPDeliveryOption to and from a JSON object field by field. fromJson walks the object's
 * keys once and matches each against a fixed name table. It fills one local per field and builds
 * the data class at the end. toJson writes all sixteen keys in a fixed order. Delegate adapters
 * for String, Double, Boolean and RelayAddress values are fetched once from the Moshi instance at
 * construction and shared by every call.
 */
package com.cybevel.core.exposed.models

class MPDeliveryOptionJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<MPDeliveryOption>() {
    /**
     * selectName returns an index into this table, so the order here must match the branch numbers
     * in fromJson; for example, street_price is entry 3 and fills streetPrice.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of("id", "name", "price", "street_price", "info", "shipping_date", "show_map", "logo_infinity", "logo", "is_express", "show_price", "relay", "action", "desc", "min_shipping_date", "max_shipping_date")
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?>
    private val nullableDoubleAdapter: com.squareup.moshi.JsonAdapter<Double?>
    private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?>
    private val nullableRelayAddressAdapter: com.squareup.moshi.JsonAdapter<RelayAddress?>
    init {
        // One adapter serves every field of its type; the last argument names only the first such
        // field, yet name, logo, action and the other strings use this same adapter.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
        nullableDoubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showMap")
        nullableRelayAddressAdapter = moshi.adapter(RelayAddress::class.java, emptySet(), "relay")
    }

    override fun toString(): kotlin.String {
        // Capacity 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
        // closing parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("MPDeliveryOption")
            append(')')
        }
    }

    /**
     * A key absent from the JSON leaves its local at null, so the result has null in that field; a
     * repeated key overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): MPDeliveryOption {
        reader.beginObject()
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var price: kotlin.Double? = null
        var streetPrice: kotlin.Double? = null
        var info: kotlin.String? = null
        var shippingDate: kotlin.String? = null
        var showMap: kotlin.Boolean? = null
        var logoInfinity: kotlin.String? = null
        var logo: kotlin.String? = null
        var isExpress: kotlin.Boolean? = null
        var showPrice: kotlin.Boolean? = null
        var relay: RelayAddress? = null
        var action: kotlin.String? = null
        var desc: kotlin.String? = null
        var minShippingDate: kotlin.String? = null
        var maxShippingDate: kotlin.String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it cannot match, so both skipName and
                    // skipValue run to step past the key and its whole value, nested objects
                    // included.
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> price = nullableDoubleAdapter.fromJson(reader)
                3 -> streetPrice = nullableDoubleAdapter.fromJson(reader)
                4 -> info = nullableStringAdapter.fromJson(reader)
                5 -> shippingDate = nullableStringAdapter.fromJson(reader)
                6 -> showMap = nullableBooleanAdapter.fromJson(reader)
                7 -> logoInfinity = nullableStringAdapter.fromJson(reader)
                8 -> logo = nullableStringAdapter.fromJson(reader)
                9 -> isExpress = nullableBooleanAdapter.fromJson(reader)
                10 -> showPrice = nullableBooleanAdapter.fromJson(reader)
                // relay holds a nested value, which is read through the RelayAddress adapter.
                11 -> relay = nullableRelayAddressAdapter.fromJson(reader)
                12 -> action = nullableStringAdapter.fromJson(reader)
                13 -> desc = nullableStringAdapter.fromJson(reader)
                14 -> minShippingDate = nullableStringAdapter.fromJson(reader)
                15 -> maxShippingDate = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject is valid only once hasNext is false, so it closes the object opened at the
        // start.
        reader.endObject()
        return MPDeliveryOption(
            id = id,
            name = name,
            price = price,
            streetPrice = streetPrice,
            info = info,
            shippingDate = shippingDate,
            showMap = showMap,
            logoInfinity = logoInfinity,
            logo = logo,
            isExpress = isExpress,
            showPrice = showPrice,
            relay = relay,
            action = action,
            description = desc,
            minShippingDate = minShippingDate,
            maxShippingDate = maxShippingDate,
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MPDeliveryOption?) {
        // A null model has no object to write, so the method fails before any output starts.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null pair actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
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
        writer.name("is_express")
        nullableBooleanAdapter.toJson(writer, value_.isExpress)
        writer.name("show_price")
        nullableBooleanAdapter.toJson(writer, value_.showPrice)
        writer.name("relay")
        nullableRelayAddressAdapter.toJson(writer, value_.relay)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("desc")
        // description is written under the key desc, the same name that fromJson reads back.
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("min_shipping_date")
        nullableStringAdapter.toJson(writer, value_.minShippingDate)
        writer.name("max_shipping_date")
        nullableStringAdapter.toJson(writer, value_.maxShippingDate)
        writer.endObject()
    }
}

/*
 * Converts MPDelivery to and from a JSON object with seven keys. "delivery_modes" fills modes, and
 * every other key fills the camelCase property of the same name. fromJson accepts keys in any
 * order and routes each one through its options index to a nested adapter. toJson writes the keys
 * back in the fixed options order. A single string adapter handles both merchant_name and label.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MPDeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<MPDelivery>() {
    /**
     * Each key's position here is its branch number in fromJson; for example "lead_time_to_ship"
     * at index 6 lands in leadTimeToShip. Reordering the keys means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_id", "merchant_name",
            "products", "label", "brands", "delivery_modes", "lead_time_to_ship")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "deliveryId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "merchantName")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "products")
    private val nullableListOfDeliveryBrandAdapter: JsonAdapter<List<DeliveryBrand>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryBrand::class.java),
                    emptySet(), "brands")
    private val nullableListOfMPDeliveryModeAdapter: JsonAdapter<List<MPDeliveryMode>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MPDeliveryMode::class.java),
                    emptySet(), "modes")
    /**
     * lead_time_to_ship is read as an Int, while delivery_id goes through the Long adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "leadTimeToShip")

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(32, "MPDelivery")

    /**
     * Keys absent from the input leave their locals null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MPDelivery {
        var deliveryId: Long? = null
        var merchantName: String? = null
        var products: List<String>? = null
        var label: String? = null
        var brands: List<DeliveryBrand>? = null
        var modes: List<MPDeliveryMode>? = null
        var leadTimeToShip: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that is not in options gives -1 and is not consumed. skipName and skipValue
            // then drop the name and its entire value, even a nested object or array, before the
            // next key is read.
            when (reader.selectName(options)) {
                0 -> deliveryId = nullableLongAdapter.fromJson(reader)
                1 -> merchantName = nullableStringAdapter.fromJson(reader)
                2 -> products = nullableListOfStringAdapter.fromJson(reader)
                3 -> label = nullableStringAdapter.fromJson(reader)
                4 -> brands = nullableListOfDeliveryBrandAdapter.fromJson(reader)
                5 -> modes = nullableListOfMPDeliveryModeAdapter.fromJson(reader)
                6 -> leadTimeToShip = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must track the MPDelivery constructor's
        // parameters.
        return MPDelivery(
                deliveryId,
                merchantName,
                products,
                label,
                brands,
                modes,
                leadTimeToShip
        )
    }

    /**
     * A null value throws instead of writing JSON null. Each property is then written under its
     * key in the order options lists them, so output order is fixed.
     */
    override fun toJson(writer: JsonWriter, `value_`: MPDelivery?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_id")
        nullableLongAdapter.toJson(writer, `value_`.deliveryId)
        writer.name("merchant_name")
        nullableStringAdapter.toJson(writer, `value_`.merchantName)
        writer.name("products")
        nullableListOfStringAdapter.toJson(writer, `value_`.products)
        writer.name("label")
        nullableStringAdapter.toJson(writer, `value_`.label)
        writer.name("brands")
        nullableListOfDeliveryBrandAdapter.toJson(writer, `value_`.brands)
        writer.name("delivery_modes")
        nullableListOfMPDeliveryModeAdapter.toJson(writer, `value_`.modes)
        writer.name("lead_time_to_ship")
        nullableIntAdapter.toJson(writer, `value_`.leadTimeToShip)
        writer.endObject()
    }
}

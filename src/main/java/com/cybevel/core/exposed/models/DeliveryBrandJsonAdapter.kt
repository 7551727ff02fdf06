/*
 * Converts DeliveryBrand to and from a JSON object whose "label" key maps to brandName and whose
 * "products" key maps to deliveryProducts. Delegate adapters for the string and the product list
 * are obtained from Moshi once, at construction, and reused in both directions. fromJson reads the
 * keys in any order into locals and then builds the object, while toJson always writes both keys
 * in the same fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeliveryBrandJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryBrand>() {
    /**
     * Position in this list is the index selectName returns in fromJson, so "label" is 0 and
     * "products" is 1; reordering it means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "products"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "brandName"
    )

    private val nullableListOfDeliveryProductAdapter: JsonAdapter<List<DeliveryProduct>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                DeliveryProduct::class.java
            ), emptySet(), "deliveryProducts"
        )

    override fun fromJson(reader: JsonReader): DeliveryBrand {
        var brandName: String? = null
        var deliveryProducts: List<DeliveryProduct>? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brandName = nullableStringAdapter.fromJson(reader)
                1 -> deliveryProducts = nullableListOfDeliveryProductAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its property null, so an empty object {} becomes
        // DeliveryBrand(null, null).
        return DeliveryBrand(
            brandName = brandName,
            deliveryProducts = deliveryProducts
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryBrand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("products")
        nullableListOfDeliveryProductAdapter.toJson(writer, value_.deliveryProducts)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DeliveryBrand").append(')')
    }
}

/*
 * Reads and writes a CartVP as one JSON object with ten keys, using Moshi-supplied adapters kept
 * in fields. The adapters are per value type, not per key. "commande_id" and "id" share the Long
 * adapter, and four text keys share the String adapter. fromJson fills one local per property and
 * builds the CartVP only after the object closes. toJson emits all ten keys in the same order as
 * options.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class CartVPJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartVP>() {
    /**
     * The order matters because selectName returns a position in this list. For example, index 7
     * is "prods" and must map to products in fromJson, so reordering the list means renumbering
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "commande_id",
        "delivery",
        "id",
        "name",
        "info",
        "total",
        "enddate",
        "prods",
        "advantages",
        "merchant_name",
    )

    /**
     * javaObjectType requests the boxed Long type so that a JSON null can be held, which a
     * primitive long cannot do. This one adapter also serves the "id" key.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "orderId")
    private val nullableDeliveryOptionAdapter: JsonAdapter<DeliveryOption?> =
        moshi.adapter(DeliveryOption::class.java, emptySet(), "deliveryOption")
    /**
     * This single adapter is reused for name, info, endDate and merchantName, since all four are
     * String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "total")
    /**
     * Types.newParameterizedType builds the List<CartProduct> type at runtime because generic
     * arguments are erased. Moshi then resolves the element adapter for CartProduct.
     */
    private val nullableListOfCartProductAdapter: JsonAdapter<List<CartProduct>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CartProduct::class.java),
            emptySet(),
            "products",
        )
    private val nullableListOfCartAdvantageAdapter: JsonAdapter<List<CartAdvantage>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CartAdvantage::class.java),
            emptySet(),
            "advantages",
        )

    override fun fromJson(reader: JsonReader): CartVP {
        reader.beginObject()
        var orderId: Long? = null
        var deliveryOption: DeliveryOption? = null
        var id: Long? = null
        var name: String? = null
        var info: String? = null
        var total: Double? = null
        var endDate: String? = null
        var products: List<CartProduct>? = null
        var advantages: List<CartAdvantage>? = null
        var merchantName: String? = null
        // A key that is absent leaves its local null, and a key that repeats overwrites the
        // earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderId = nullableLongAdapter.fromJson(reader)
                1 -> deliveryOption = nullableDeliveryOptionAdapter.fromJson(reader)
                // "id" reuses the same Long adapter as "commande_id", so both parse identically.
                // For example, 42 becomes 42L.
                2 -> id = nullableLongAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> info = nullableStringAdapter.fromJson(reader)
                5 -> total = nullableDoubleAdapter.fromJson(reader)
                6 -> endDate = nullableStringAdapter.fromJson(reader)
                7 -> products = nullableListOfCartProductAdapter.fromJson(reader)
                8 -> advantages = nullableListOfCartAdvantageAdapter.fromJson(reader)
                9 -> merchantName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so a caller such as a list adapter holding this
        // reader continues at the next token.
        reader.endObject()
        return CartVP(
            orderId = orderId,
            deliveryOption = deliveryOption,
            id = id,
            name = name,
            info = info,
            total = total,
            endDate = endDate,
            products = products,
            advantages = advantages,
            merchantName = merchantName
        )
    }

    override fun toJson(writer: JsonWriter, value_: CartVP?) {
        // Only non-null values are accepted here, so nullable output requires wrapping the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commande_id")
        nullableLongAdapter.toJson(writer, value_.orderId)
        writer.name("delivery")
        nullableDeliveryOptionAdapter.toJson(writer, value_.deliveryOption)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value_.total)
        writer.name("enddate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("prods")
        nullableListOfCartProductAdapter.toJson(writer, value_.products)
        writer.name("advantages")
        nullableListOfCartAdvantageAdapter.toJson(writer, value_.advantages)
        writer.name("merchant_name")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.endObject()
    }

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(28, "CartVP")
}

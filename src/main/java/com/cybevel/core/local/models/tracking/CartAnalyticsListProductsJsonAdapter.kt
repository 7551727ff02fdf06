/*
 * Converts JSON objects to and from CartAnalyticsListProducts. fromJson matches each key against a
 * fixed table of names, passes its value to a shared adapter for that value type, and keeps the
 * result in a local until the object closes, then builds the data class in one call. Keys it does
 * not know are dropped, and keys that are absent stay null. toJson writes all eleven keys in one
 * fixed order. A null property still goes through its delegate adapter, so whether that key
 * appears depends on how the writer handles nulls.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated adapter for [CartAnalyticsListProducts] serialization/deserialization with Moshi.
 */
class CartAnalyticsListProductsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartAnalyticsListProducts>() {
    /**
     * selectName returns a position in this list, so the order of these names must match the
     * numbered branches in fromJson. Reordering one without the other would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productid",
        "category",
        "numcarton",
        "productlib",
        "productprice",
        "quantity",
        "saleid",
        "souscategory",
        "nmUnivers",
        "nmFamily",
        "nmSubFamily",
    )

    /**
     * Each value type gets one adapter, which is reused by every field of that type.
     * javaObjectType asks for the boxed Integer, Double and Long types so that a JSON null can be
     * read as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "productId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "category")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "productPrice")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "saleId")

    /**
     * The capacity of 47 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 25 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("CartAnalyticsListProducts")
        append(')')
    }

    /**
     * The reader must be at the start of an object, because beginObject fails on any other token.
     */
    override fun fromJson(reader: JsonReader): CartAnalyticsListProducts {
        reader.beginObject()

        // All locals start as null, so a missing key leaves its field null. If a key repeats, the
        // last value read wins.
        var productId: Int? = null
        var category: String? = null
        var numCarton: String? = null
        var productName: String? = null
        var productPrice: Double? = null
        var quantity: Int? = null
        var saleId: Long? = null
        var sousCategory: String? = null
        var universeId: String? = null
        var familyId: String? = null
        var subFamilyId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = nullableIntAdapter.fromJson(reader) // productid
                1 -> category = nullableStringAdapter.fromJson(reader) // category
                2 -> numCarton = nullableStringAdapter.fromJson(reader) // numcarton
                3 -> productName = nullableStringAdapter.fromJson(reader) // productlib
                4 -> productPrice = nullableDoubleAdapter.fromJson(reader) // productprice
                5 -> quantity = nullableIntAdapter.fromJson(reader) // quantity
                6 -> saleId = nullableLongAdapter.fromJson(reader) // saleid
                7 -> sousCategory = nullableStringAdapter.fromJson(reader) // souscategory
                8 -> universeId = nullableStringAdapter.fromJson(reader) // nmUnivers
                9 -> familyId = nullableStringAdapter.fromJson(reader) // nmFamily
                10 -> subFamilyId = nullableStringAdapter.fromJson(reader) // nmSubFamily
                // Unknown name, skip it.
                -1 -> {
                    // Both the unknown name and its value must be consumed, or the next loop pass
                    // would read them out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just past this object for whatever the
        // caller reads next.
        reader.endObject()
        return CartAnalyticsListProducts(
            productId = productId,
            category = category,
            numCarton = numCarton,
            productName = productName,
            productPrice = productPrice,
            quantity = quantity,
            saleId = saleId,
            sousCategory = sousCategory,
            universeId = universeId,
            familyId = familyId,
            subFamilyId = subFamilyId,
        )
    }

    /**
     * A null value is rejected here, so callers that may pass null must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CartAnalyticsListProducts?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productid")
        nullableIntAdapter.toJson(writer, value.productId)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("numcarton")
        nullableStringAdapter.toJson(writer, value.numCarton)
        writer.name("productlib")
        nullableStringAdapter.toJson(writer, value.productName)
        writer.name("productprice")
        nullableDoubleAdapter.toJson(writer, value.productPrice)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("saleid")
        nullableLongAdapter.toJson(writer, value.saleId)
        writer.name("souscategory")
        nullableStringAdapter.toJson(writer, value.sousCategory)
        writer.name("nmUnivers")
        nullableStringAdapter.toJson(writer, value.universeId)
        writer.name("nmFamily")
        nullableStringAdapter.toJson(writer, value.familyId)
        writer.name("nmSubFamily")
        nullableStringAdapter.toJson(writer, value.subFamilyId)
        writer.endObject()
    }
}

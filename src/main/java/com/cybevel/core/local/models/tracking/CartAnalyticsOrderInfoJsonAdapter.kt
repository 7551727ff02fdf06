/*
 * Converts CartAnalyticsOrderInfo to and from JSON with Moshi. The constructor resolves one
 * nullable adapter per value type, and both directions reuse those adapters for all sixteen
 * fields. fromJson walks the object key by key, matches each key to its position in options, fills
 * a local variable, and builds the data class once the object closes. toJson writes the same
 * sixteen keys in a fixed order. The positions in options and the when branches in fromJson must
 * stay in step.
 */
package com.cybevel.core.local.models.tracking

import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

/**
 * GENERATED CODE
 */
class CartAnalyticsOrderInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartAnalyticsOrderInfo>() {

    /**
     * selectName returns a key's position in this list, so branches 0 to 15 in fromJson rely on
     * this order. Adding or moving a key means editing both places together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "orderid", "total", "tva", "delivery", "clientorigin", "city", "country",
        "vpId", "vpLibelle", "tagName", "isfirstorder", "vpTypeId", "paymentMean",
        "deliveryMode", "listeProduit")

    /**
     * A single instance serves all eight String fields, so the trailing name here only labels this
     * lookup and is not tied to id alone.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * javaObjectType requests the boxed Integer, so a JSON null can be held. This adapter is
     * shared by orderId, vpId and vpTypeId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "orderId")
    /**
     * Boxed Double, shared by the three amounts total, tva and delivery, for the same null
     * handling.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "total")
    /**
     * Boxed Boolean, so isFirstOrder can stay null instead of falling back to false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFirstOrder")
    /**
     * The List<CartAnalyticsListProducts> type is built from the raw List class and its element
     * class, so a single adapter handles the whole nested array in both directions.
     */
    private val nullableListOfCartAnalyticsListProductsAdapter:
            JsonAdapter<List<CartAnalyticsListProducts>?> =
        moshi.adapter(m0.k(List::class.java, CartAnalyticsListProducts::class.java),
                emptySet(), "listProducts")

    override fun toString(): String =
        StoreHelpers.concatWithCapacity(44, "GeneratedJsonAdapter(CartAnalyticsOrderInfo)", "toString(...)")

    /**
     * Every field starts as null, so an absent key yields null. If a key appears twice, the later
     * value overwrites the earlier one. For example, {"orderid":12,"foo":true} gives orderId 12,
     * skips foo and leaves all other fields null.
     */
    override fun fromJson(reader: JsonReader): CartAnalyticsOrderInfo {
        reader.beginObject()
        var id: String? = null
        var orderId: Int? = null
        var total: Double? = null
        var tva: Double? = null
        var delivery: Double? = null
        var clientOrigin: String? = null
        var city: String? = null
        var country: String? = null
        var vpId: Int? = null
        var vpLibelle: String? = null
        var tagName: String? = null
        var isFirstOrder: Boolean? = null
        var vpTypeId: Int? = null
        var paymentMean: String? = null
        var deliveryMethod: String? = null
        var listProducts: List<CartAnalyticsListProducts>? = null
        while (reader.hasNext()) {
            // The result is either an index into options or -1 when the key is not listed.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> orderId = nullableIntAdapter.fromJson(reader)
                2 -> total = nullableDoubleAdapter.fromJson(reader)
                3 -> tva = nullableDoubleAdapter.fromJson(reader)
                4 -> delivery = nullableDoubleAdapter.fromJson(reader)
                5 -> clientOrigin = nullableStringAdapter.fromJson(reader)
                6 -> city = nullableStringAdapter.fromJson(reader)
                7 -> country = nullableStringAdapter.fromJson(reader)
                8 -> vpId = nullableIntAdapter.fromJson(reader)
                9 -> vpLibelle = nullableStringAdapter.fromJson(reader)
                10 -> tagName = nullableStringAdapter.fromJson(reader)
                11 -> isFirstOrder = nullableBooleanAdapter.fromJson(reader)
                12 -> vpTypeId = nullableIntAdapter.fromJson(reader)
                13 -> paymentMean = nullableStringAdapter.fromJson(reader)
                14 -> deliveryMethod = nullableStringAdapter.fromJson(reader)
                15 -> listProducts = nullableListOfCartAnalyticsListProductsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next key. Without it, the
                    // unread value would be taken as the next name.
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed before returning, so a caller reading an enclosing
        // document continues from the right place.
        reader.endObject()
        return CartAnalyticsOrderInfo(
            id = id,
            orderId = orderId,
            total = total,
            tva = tva,
            delivery = delivery,
            clientOrigin = clientOrigin,
            city = city,
            country = country,
            vpId = vpId,
            vpLibelle = vpLibelle,
            tagName = tagName,
            isFirstOrder = isFirstOrder,
            vpTypeId = vpTypeId,
            paymentMean = paymentMean,
            deliveryMethod = deliveryMethod,
            listProducts = listProducts)
    }

    /**
     * A null top-level value is rejected. Null fields inside a non-null value are still handed to
     * the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: CartAnalyticsOrderInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same fixed order using the JSON names, for example
        // deliveryMethod goes out as "deliveryMode", so output round-trips through fromJson.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("orderid")
        nullableIntAdapter.toJson(writer, value_.orderId)
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value_.total)
        writer.name("tva")
        nullableDoubleAdapter.toJson(writer, value_.tva)
        writer.name("delivery")
        nullableDoubleAdapter.toJson(writer, value_.delivery)
        writer.name("clientorigin")
        nullableStringAdapter.toJson(writer, value_.clientOrigin)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("vpId")
        nullableIntAdapter.toJson(writer, value_.vpId)
        writer.name("vpLibelle")
        nullableStringAdapter.toJson(writer, value_.vpLibelle)
        writer.name("tagName")
        nullableStringAdapter.toJson(writer, value_.tagName)
        writer.name("isfirstorder")
        nullableBooleanAdapter.toJson(writer, value_.isFirstOrder)
        writer.name("vpTypeId")
        nullableIntAdapter.toJson(writer, value_.vpTypeId)
        writer.name("paymentMean")
        nullableStringAdapter.toJson(writer, value_.paymentMean)
        writer.name("deliveryMode")
        nullableStringAdapter.toJson(writer, value_.deliveryMethod)
        writer.name("listeProduit")
        nullableListOfCartAnalyticsListProductsAdapter.toJson(writer, value_.listProducts)
        // Closes the object opened at the start. Every field above has already been written, null
        // or not.
        writer.endObject()
    }
}

/*
 * Converts an Order to and from a JSON object with Moshi, mapping its seventeen properties to
 * fixed keys, several of which differ from the property names. fromJson matches each key through
 * the options table and hands its value to a per-type child adapter held in a field set up in the
 * constructor. toJson walks the same keys in the same order with the same adapters. The position
 * of each key in options must line up with the numbered branches in fromJson.
 */
package com.cybevel.core.exposed.models

import com.bumptech.glide.c
import com.bumptech.glide.d
import com.google.firebase.crashlytics.internal.model.m0
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {
    /**
     * Key table for selectName: position n here is branch n in fromJson, so inserting or
     * reordering a key means renumbering those branches; toJson spells the same keys out
     * separately and must be kept in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "statusLabel", "address", "buttons", "date", "merchantname", "medias", "orderflows", "orderid", "products", "sale", "total", "totaldelivery", "totaldiscount", "motives", "promos", "paybackflow")
    /**
     * Shared by four string properties: action, status, date and merchantName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = c.b(moshi, String::class.java, "action", "moshi.adapter(String::cl\u2026    emptySet(), \"action\")")
    private val nullableDeliveryAddressAdapter: JsonAdapter<DeliveryAddress?> = c.b(moshi, DeliveryAddress::class.java, "address", "moshi.adapter(DeliveryAd\u2026a, emptySet(), \"address\")")
    private val nullableListOfButtonAdapter: JsonAdapter<List<Button>?> = d.a(moshi, m0.k(List::class.java, Button::class.java), "buttons", "moshi.adapter(Types.newP\u2026tySet(),\n      \"buttons\")")
    private val nullableListOfMediaAdapter: JsonAdapter<List<Media>?> = d.a(moshi, m0.k(List::class.java, Media::class.java), "medias", "moshi.adapter(Types.newP\u2026ptySet(),\n      \"medias\")")
    private val nullableListOfOrderFlowAdapter: JsonAdapter<List<OrderFlow>?> = d.a(moshi, m0.k(List::class.java, OrderFlow::class.java), "flows", "moshi.adapter(Types.newP\u2026mptySet(),\n      \"flows\")")
    /**
     * Built over the boxed Long type so a missing or null orderid can stay null rather than
     * needing a primitive value.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = c.b(moshi, Long::class.javaObjectType, "id", "moshi.adapter(Long::clas\u2026,\n      emptySet(), \"id\")")
    private val nullableListOfCartProductAdapter: JsonAdapter<List<CartProduct>?> = d.a(moshi, m0.k(List::class.java, CartProduct::class.java), "products", "moshi.adapter(Types.newP\u2026  emptySet(), \"products\")")
    private val nullableSaleAdapter: JsonAdapter<Sale?> = c.b(moshi, Sale::class.java, "sale", "moshi.adapter(Sale::clas\u2026emptySet(),\n      \"sale\")")
    /**
     * Boxed Double, shared by total, totalDelivery and totalDiscount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = c.b(moshi, Double::class.javaObjectType, "total", "moshi.adapter(Double::cl\u2026ype, emptySet(), \"total\")")
    private val nullableListOfMotiveAdapter: JsonAdapter<List<Motive>?> = d.a(moshi, m0.k(List::class.java, Motive::class.java), "motives", "moshi.adapter(Types.newP\u2026tySet(),\n      \"motives\")")
    private val nullableListOfAdvantageAdapter: JsonAdapter<List<Advantage>?> = d.a(moshi, m0.k(List::class.java, Advantage::class.java), "promotions", "moshi.adapter(Types.newP\u2026et(),\n      \"promotions\")")
    private val nullablePaybackFlowAdapter: JsonAdapter<PaybackFlow?> = c.b(moshi, PaybackFlow::class.java, "paybackFlow", "moshi.adapter(PaybackFlo\u2026mptySet(), \"paybackFlow\")")

    /**
     * Every local starts null, so a key absent from the input leaves its property null in the
     * returned Order; if a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Order? {
        reader.beginObject()
        var action: String? = null
        var status: String? = null
        var address: DeliveryAddress? = null
        var buttons: List<Button>? = null
        var date: String? = null
        var merchantName: String? = null
        var medias: List<Media>? = null
        var flows: List<OrderFlow>? = null
        var id: Long? = null
        var products: List<CartProduct>? = null
        var sale: Sale? = null
        var total: Double? = null
        var totalDelivery: Double? = null
        var totalDiscount: Double? = null
        var motives: List<Motive>? = null
        var promotions: List<Advantage>? = null
        var paybackFlow: PaybackFlow? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1, so the key matches nothing in options; skipping both the
                    // name and its value leaves the reader at the next key, and the unknown field
                    // is dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> action = nullableStringAdapter.fromJson(reader)
                // The JSON key statusLabel fills the status property.
                1 -> status = nullableStringAdapter.fromJson(reader)
                2 -> address = nullableDeliveryAddressAdapter.fromJson(reader)
                3 -> buttons = nullableListOfButtonAdapter.fromJson(reader)
                4 -> date = nullableStringAdapter.fromJson(reader)
                5 -> merchantName = nullableStringAdapter.fromJson(reader)
                6 -> medias = nullableListOfMediaAdapter.fromJson(reader)
                // The JSON key orderflows fills flows, and orderid in the next branch fills id.
                7 -> flows = nullableListOfOrderFlowAdapter.fromJson(reader)
                8 -> id = nullableLongAdapter.fromJson(reader)
                9 -> products = nullableListOfCartProductAdapter.fromJson(reader)
                10 -> sale = nullableSaleAdapter.fromJson(reader)
                11 -> total = nullableDoubleAdapter.fromJson(reader)
                12 -> totalDelivery = nullableDoubleAdapter.fromJson(reader)
                13 -> totalDiscount = nullableDoubleAdapter.fromJson(reader)
                14 -> motives = nullableListOfMotiveAdapter.fromJson(reader)
                15 -> promotions = nullableListOfAdvantageAdapter.fromJson(reader)
                16 -> paybackFlow = nullablePaybackFlowAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so the caller's reader is left just past this object.
        reader.endObject()
        // Arguments are positional, so this sequence must follow Order's constructor parameter
        // order; swapping two values of the same type, such as total and totalDelivery, would
        // still compile and silently mix them up.
        return Order(
                action,
                status,
                address,
                buttons,
                date,
                merchantName,
                medias,
                flows,
                id,
                products,
                sale,
                total,
                totalDelivery,
                totalDiscount,
                motives,
                promotions,
                paybackFlow
        )
    }

    /**
     * Writes all seventeen keys in options order, null properties included; whether a null one
     * shows up in the output is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Order?) {
        // A null Order is refused outright; callers that need null support must use the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("statusLabel")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("address")
        nullableDeliveryAddressAdapter.toJson(writer, value_.address)
        writer.name("buttons")
        nullableListOfButtonAdapter.toJson(writer, value_.buttons)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("merchantname")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("medias")
        nullableListOfMediaAdapter.toJson(writer, value_.medias)
        writer.name("orderflows")
        nullableListOfOrderFlowAdapter.toJson(writer, value_.flows)
        writer.name("orderid")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("products")
        nullableListOfCartProductAdapter.toJson(writer, value_.products)
        writer.name("sale")
        nullableSaleAdapter.toJson(writer, value_.sale)
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value_.total)
        writer.name("totaldelivery")
        nullableDoubleAdapter.toJson(writer, value_.totalDelivery)
        writer.name("totaldiscount")
        nullableDoubleAdapter.toJson(writer, value_.totalDiscount)
        writer.name("motives")
        nullableListOfMotiveAdapter.toJson(writer, value_.motives)
        writer.name("promos")
        nullableListOfAdvantageAdapter.toJson(writer, value_.promotions)
        writer.name("paybackflow")
        nullablePaybackFlowAdapter.toJson(writer, value_.paybackFlow)
        writer.endObject()
    }

    /**
     * Capacity 27 is the exact length: 21 for GeneratedJsonAdapter( plus 5 for Order plus 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Order")
        append(')')
    }
}

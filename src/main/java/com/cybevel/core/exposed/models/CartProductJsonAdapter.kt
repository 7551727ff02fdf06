/*
 * Converts CartProduct to and from a JSON object with 24 keys, several of which differ from the
 * Kotlin names, such as totalamountsp, sized and orderflow. The constructor stores one adapter per
 * value type, each created with the given Moshi instance, so fields of the same type share it
 * across all calls. fromJson collects each recognised key into a nullable local, skips unknown
 * keys, and builds the CartProduct only after the closing brace. toJson writes the same 24 keys
 * back in the order of the options list, whatever order they arrived in.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.bumptech.glide.d
import com.google.firebase.crashlytics.internal.model.m0
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartProductJsonAdapter(moshi: Moshi) : JsonAdapter<CartProduct>() {
    /**
     * selectName reports a key by its index in this list, and fromJson's when branches are
     * numbered to match, e.g. "orderflow" is index 18 and lands in payBackFlow. Inserting or
     * reordering a name shifts every later index, so the branches must be renumbered with it.
     * Matching is on the exact key text, so a key spelled differently, e.g. "sizes" instead of
     * "sized", counts as unknown and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "label_confirm", "price", "totalamountsp", "shop_price", "show_shop_price",
        "price_without_discount", "unit_price", "type", "quantity", "remaining",
        "sized", "medias", "medias_high", "info", "show_quantity", "zoomable",
        "orderflow", "advantages", "serviceproducts",
        "analytics", "warranty", "max_delivery_date"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = c.b(
        moshi, Long::class.javaObjectType, "id", "moshi.adapter(Long::clas\u2026,\n      emptySet(), \"id\")"
    )
    /**
     * Serves four fields: name, label_confirm, info and max_delivery_date.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = c.b(
        moshi, String::class.java, "name", "moshi.adapter(String::cl\u2026      emptySet(), \"name\")"
    )
    /**
     * Shared by five fields: price, totalamountsp, shop_price, price_without_discount and
     * unit_price.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = c.b(
        moshi, Double::class.javaObjectType, "price", "moshi.adapter(Double::cl\u2026ype, emptySet(), \"price\")"
    )
    /**
     * Serves show_shop_price, show_quantity and zoomable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = c.b(
        moshi, Boolean::class.javaObjectType, "showShopPrice",
        "moshi.adapter(Boolean::c\u2026tySet(), \"showShopPrice\")"
    )
    /**
     * Serves type, quantity and remaining.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = c.b(
        moshi, Int::class.javaObjectType, "type", "moshi.adapter(Int::class\u2026      emptySet(), \"type\")"
    )
    private val nullableCartProductSizeAdapter: JsonAdapter<CartProductSize?> = c.b(
        moshi, CartProductSize::class.java, "sizes", "moshi.adapter(CartProduc\u2026ava, emptySet(), \"sizes\")"
    )
    /**
     * Used for both medias and medias_high, which hold the same element type.
     */
    private val nullableListOfMediaAdapter: JsonAdapter<List<Media>?> = d.a(
        moshi, m0.k(List::class.java, Media::class.java), "medias",
        "moshi.adapter(Types.newP\u2026ptySet(),\n      \"medias\")"
    )
    private val nullablePaybackFlowAdapter: JsonAdapter<PaybackFlow?> = c.b(
        moshi, PaybackFlow::class.java, "paybackFlow", "moshi.adapter(PaybackFlo\u2026mptySet(), \"paybackFlow\")"
    )
    private val nullableListOfCartAdvantageAdapter: JsonAdapter<List<CartAdvantage>?> = d.a(
        moshi, m0.k(List::class.java, CartAdvantage::class.java), "advantages",
        "moshi.adapter(Types.newP\u2026emptySet(), \"advantages\")"
    )
    private val nullableListOfServiceAdapter: JsonAdapter<List<Service>?> = d.a(
        moshi, m0.k(List::class.java, Service::class.java), "serviceProducts",
        "moshi.adapter(Types.newP\u2026\n      \"serviceProducts\")"
    )
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = d.a(
        moshi, m0.k(Map::class.java, String::class.java, String::class.java), "analytics",
        "moshi.adapter(Types.newP\u2026 emptySet(), \"analytics\")"
    )
    private val nullableWarrantyAdapter: JsonAdapter<Warranty?> = c.b(
        moshi, Warranty::class.java, "warranty", "moshi.adapter(Warranty::\u2026  emptySet(), \"warranty\")"
    )

    /**
     * Expects the next token to be an object start, so a JSON null or array here makes beginObject
     * fail instead of yielding null. Every field starts as null and stays null when its key is
     * missing, so a partial object such as {"id":5} still yields a CartProduct with only id set.
     */
    override fun fromJson(reader: JsonReader): CartProduct? {
        reader.beginObject()

        var id: Long? = null
        var name: String? = null
        var labelConfirm: String? = null
        var price: Double? = null
        var totalAmountServices: Double? = null
        var shopPrice: Double? = null
        var showShopPrice: Boolean? = null
        var withoutDiscountPrice: Double? = null
        var unitPrice: Double? = null
        var type: Int? = null
        var quantity: Int? = null
        var remaining: Int? = null
        var cartProductSize: CartProductSize? = null
        var medias: List<Media>? = null
        var mediasHigh: List<Media>? = null
        var info: String? = null
        var showQuantity: Boolean? = null
        var zoomable: Boolean? = null
        var payBackFlow: PaybackFlow? = null
        var advantages: List<CartAdvantage>? = null
        var serviceProducts: List<Service>? = null
        var analytics: Map<String, String>? = null
        var warranty: Warranty? = null
        var maxDeliveryDate: String? = null

        // Keys may come in any order, and a key that appears twice keeps its last value, because
        // each pass simply reassigns the local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> labelConfirm = nullableStringAdapter.fromJson(reader)
                3 -> price = nullableDoubleAdapter.fromJson(reader)
                4 -> totalAmountServices = nullableDoubleAdapter.fromJson(reader)
                5 -> shopPrice = nullableDoubleAdapter.fromJson(reader)
                6 -> showShopPrice = nullableBooleanAdapter.fromJson(reader)
                7 -> withoutDiscountPrice = nullableDoubleAdapter.fromJson(reader)
                8 -> unitPrice = nullableDoubleAdapter.fromJson(reader)
                9 -> type = nullableIntAdapter.fromJson(reader)
                10 -> quantity = nullableIntAdapter.fromJson(reader)
                11 -> remaining = nullableIntAdapter.fromJson(reader)
                12 -> cartProductSize = nullableCartProductSizeAdapter.fromJson(reader)
                13 -> medias = nullableListOfMediaAdapter.fromJson(reader)
                14 -> mediasHigh = nullableListOfMediaAdapter.fromJson(reader)
                15 -> info = nullableStringAdapter.fromJson(reader)
                16 -> showQuantity = nullableBooleanAdapter.fromJson(reader)
                17 -> zoomable = nullableBooleanAdapter.fromJson(reader)
                18 -> payBackFlow = nullablePaybackFlowAdapter.fromJson(reader)
                19 -> advantages = nullableListOfCartAdvantageAdapter.fromJson(reader)
                20 -> serviceProducts = nullableListOfServiceAdapter.fromJson(reader)
                21 -> analytics = nullableMapOfStringStringAdapter.fromJson(reader)
                22 -> warranty = nullableWarrantyAdapter.fromJson(reader)
                23 -> maxDeliveryDate  = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // No match: selectName returned -1 without consuming the name, so the name is
                    // skipped explicitly before its value, which may be a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace, leaving the reader just past this object for whoever called
        // it.
        reader.endObject()

        // Arguments are positional, so they must follow the parameter order of CartProduct's
        // constructor; swapping two values of the same type, such as price and shopPrice, would
        // still compile and mix them up.
        return CartProduct(
            id,
            name,
            labelConfirm,
            price,
            totalAmountServices,
            shopPrice,
            showShopPrice,
            withoutDiscountPrice,
            unitPrice,
            type,
            quantity,
            remaining,
            cartProductSize,
            medias,
            mediasHigh,
            info,
            showQuantity,
            zoomable,
            payBackFlow,
            advantages,
            serviceProducts,
            analytics,
            warranty,
            maxDeliveryDate
        )
    }

    /**
     * A null CartProduct is rejected instead of being written as JSON null; callers that need null
     * output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CartProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }


        // writer.name is called for every key on every call, in the same order as options, so
        // output key order is fixed regardless of input order; what a null value produces is left
        // to the nullable adapter and the writer.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("label_confirm")
        nullableStringAdapter.toJson(writer, value_.labelConfirm)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("totalamountsp")
        nullableDoubleAdapter.toJson(writer, value_.totalAmountServices)
        writer.name("shop_price")
        nullableDoubleAdapter.toJson(writer, value_.shopPrice)
        writer.name("show_shop_price")
        nullableBooleanAdapter.toJson(writer, value_.showShopPrice)
        writer.name("price_without_discount")
        nullableDoubleAdapter.toJson(writer, value_.withoutDiscountPrice)
        writer.name("unit_price")
        nullableDoubleAdapter.toJson(writer, value_.unitPrice)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("remaining")
        nullableIntAdapter.toJson(writer, value_.remaining)
        // The key is "sized" while the property is sizes; fromJson reads the same key into
        // cartProductSize, so both directions use one name.
        writer.name("sized")
        nullableCartProductSizeAdapter.toJson(writer, value_.sizes)
        writer.name("medias")
        nullableListOfMediaAdapter.toJson(writer, value_.medias)
        writer.name("medias_high")
        nullableListOfMediaAdapter.toJson(writer, value_.mediasHigh)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("show_quantity")
        nullableBooleanAdapter.toJson(writer, value_.showQuantity)
        writer.name("zoomable")
        nullableBooleanAdapter.toJson(writer, value_.zoomable)
        // The orderflow key carries paybackFlow, matching index 18 on the read side.
        writer.name("orderflow")
        nullablePaybackFlowAdapter.toJson(writer, value_.paybackFlow)
        writer.name("advantages")
        nullableListOfCartAdvantageAdapter.toJson(writer, value_.advantages)
        writer.name("serviceproducts")
        nullableListOfServiceAdapter.toJson(writer, value_.serviceProducts)
        writer.name("analytics")
        nullableMapOfStringStringAdapter.toJson(writer, value_.analytics)
        writer.name("warranty")
        nullableWarrantyAdapter.toJson(writer, value_.warranty)
        writer.name("max_delivery_date")
        nullableStringAdapter.toJson(writer, value_.maxDeliveryDate)
        writer.endObject()
    }

    override fun toString(): String {
        return StoreHelpers.buildStringWithCapacity(33, "CartProduct")
    }
}

/*
 * Converts MPCartProduct to and from a flat JSON object with Moshi, using snake_case or
 * all-lowercase keys such as "addfavorite" and "max_delivery_date" in place of the Kotlin property
 * names. fromJson reads the keys in any order into local nullable variables and builds the product
 * once the object closes. toJson always writes all 22 keys in one fixed order. Nested values
 * (lists, maps, Status-like objects, MPCartProductSized) go to child adapters created once from
 * the Moshi instance. Fields of the same type share one child adapter.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MPCartProductJsonAdapter(moshi: Moshi) : JsonAdapter<MPCartProduct>() {
    /**
     * selectName returns the position of a key in this list, so each string's index must match its
     * branch in fromJson; reordering or inserting names without renumbering the branches would
     * assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "addfavorite", "analytics", "disable", "id", "max_delivery_date", "medias", "medias_high", "name", "price", "promos", "quantity", "remaining", "serviceproducts", "shop_price", "pvplabel", "show_quantity", "show_shop_price", "sized", "type", "unit_price", "zoomable")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "action")
    /**
     * javaObjectType asks for the boxed java.lang.Boolean adapter, which accepts JSON null,
     * instead of the primitive one. This adapter serves all five Boolean fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "addFavorite")
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter<Map<String, String>?>(m0.k(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "analytics")
    /**
     * Shared by both "medias" and "medias_high".
     */
    private val nullableListOfMediaAdapter: JsonAdapter<List<Media>?> = moshi.adapter<List<Media>?>(m0.k(MutableList::class.java, Media::class.java), emptySet(),
        "medias")
    /**
     * Shared by "price", "shop_price" and "unit_price".
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "price")
    private val nullableListOfMPCartAdvantageAdapter: JsonAdapter<List<MPCartAdvantage>?> = moshi.adapter<List<MPCartAdvantage>?>(m0.k(MutableList::class.java, MPCartAdvantage::class.java), emptySet(), "promos")
    /**
     * Shared by "quantity", "remaining" and "type". Moshi's Int adapter rejects a non-integral
     * number such as 2.5 with a JsonDataException.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "quantity")
    private val nullableListOfServiceAdapter: JsonAdapter<List<Service>?> = moshi.adapter<List<Service>?>(m0.k(MutableList::class.java, Service::class.java), emptySet(), "serviceProducts")
    private val nullableMPCartProductSizedAdapter: JsonAdapter<MPCartProductSized?> = moshi.adapter<MPCartProductSized?>(MPCartProductSized::class.java, emptySet(), "sized")
    override fun toString(): String = StoreHelpers.buildStringWithCapacity(35, "MPCartProduct")
    override fun fromJson(reader: JsonReader): MPCartProduct {
        reader.beginObject()
        // Every local starts null, so a key absent from the JSON, or present with a JSON null,
        // gives a null property.
        var action: String? = null
        var addFavorite: Boolean? = null
        var analytics: Map<String, String>? = null
        var disable: Boolean? = null
        var id: String? = null
        var maxDeliveryDate: String? = null
        var medias: List<Media>? = null
        var mediasHigh: List<Media>? = null
        var name: String? = null
        var price: Double? = null
        var promos: List<MPCartAdvantage>? = null
        var quantity: Int? = null
        var remaining: Int? = null
        var serviceProducts: List<Service>? = null
        var shopPrice: Double? = null
        var pvpLabel: String? = null
        var showQuantity: Boolean? = null
        var showShopPrice: Boolean? = null
        var sized: MPCartProductSized? = null
        var type: Int? = null
        var unitPrice: Double? = null
        var zoomable: Boolean? = null
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one:
            // {"quantity":2,"quantity":3} gives quantity 3.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped by skipping its name and then its whole value,
                    // including any nested objects or arrays, so the next hasNext sees the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> addFavorite = nullableBooleanAdapter.fromJson(reader)
                2 -> analytics = nullableMapOfStringStringAdapter.fromJson(reader)
                3 -> disable = nullableBooleanAdapter.fromJson(reader)
                4 -> id = nullableStringAdapter.fromJson(reader)
                5 -> maxDeliveryDate = nullableStringAdapter.fromJson(reader)
                6 -> medias = nullableListOfMediaAdapter.fromJson(reader)
                7 -> mediasHigh = nullableListOfMediaAdapter.fromJson(reader)
                8 -> name = nullableStringAdapter.fromJson(reader)
                9 -> price = nullableDoubleAdapter.fromJson(reader)
                10 -> promos = nullableListOfMPCartAdvantageAdapter.fromJson(reader)
                11 -> quantity = nullableIntAdapter.fromJson(reader)
                12 -> remaining = nullableIntAdapter.fromJson(reader)
                13 -> serviceProducts = nullableListOfServiceAdapter.fromJson(reader)
                14 -> shopPrice = nullableDoubleAdapter.fromJson(reader)
                15 -> pvpLabel = nullableStringAdapter.fromJson(reader)
                16 -> showQuantity = nullableBooleanAdapter.fromJson(reader)
                17 -> showShopPrice = nullableBooleanAdapter.fromJson(reader)
                18 -> sized = nullableMPCartProductSizedAdapter.fromJson(reader)
                19 -> type = nullableIntAdapter.fromJson(reader)
                20 -> unitPrice = nullableDoubleAdapter.fromJson(reader)
                21 -> zoomable = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // The loop only stops at the closing brace, so endObject must come after it to consume
        // that brace.
        reader.endObject()
        // The arguments are positional, so their order must match MPCartProduct's primary
        // constructor. Two neighbouring parameters of the same type, such as price and shopPrice,
        // would swap silently if the order changed.
        return MPCartProduct(action, addFavorite, analytics, disable, id, maxDeliveryDate, medias, mediasHigh, name, price, promos, quantity, remaining, serviceProducts, shopPrice, pvpLabel, showQuantity, showShopPrice, sized, type, unitPrice, zoomable)
    }
    
    override fun toJson(writer: JsonWriter, value_: MPCartProduct?) {
        // Handing a null product is an error here; callers wanting null support must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name written must match the spelling in options, or a round trip would lose that
        // field on reading.
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("addfavorite")
        nullableBooleanAdapter.toJson(writer, value_.addFavorite)
        writer.name("analytics")
        nullableMapOfStringStringAdapter.toJson(writer, value_.analytics)
        writer.name("disable")
        nullableBooleanAdapter.toJson(writer, value_.disable)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("max_delivery_date")
        nullableStringAdapter.toJson(writer, value_.maxDeliveryDate)
        writer.name("medias")
        // A null property goes through the child adapter's null handling, so whether its key
        // appears depends on the writer's serializeNulls setting.
        nullableListOfMediaAdapter.toJson(writer, value_.medias)
        writer.name("medias_high")
        nullableListOfMediaAdapter.toJson(writer, value_.mediasHigh)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("promos")
        nullableListOfMPCartAdvantageAdapter.toJson(writer, value_.promos)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("remaining")
        nullableIntAdapter.toJson(writer, value_.remaining)
        writer.name("serviceproducts")
        nullableListOfServiceAdapter.toJson(writer, value_.serviceProducts)
        writer.name("shop_price")
        nullableDoubleAdapter.toJson(writer, value_.shopPrice)
        writer.name("pvplabel")
        nullableStringAdapter.toJson(writer, value_.pvpLabel)
        writer.name("show_quantity")
        nullableBooleanAdapter.toJson(writer, value_.showQuantity)
        writer.name("show_shop_price")
        nullableBooleanAdapter.toJson(writer, value_.showShopPrice)
        writer.name("sized")
        nullableMPCartProductSizedAdapter.toJson(writer, value_.sized)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("unit_price")
        nullableDoubleAdapter.toJson(writer, value_.unitPrice)
        writer.name("zoomable")
        nullableBooleanAdapter.toJson(writer, value_.zoomable)
        writer.endObject()
    }
    
}

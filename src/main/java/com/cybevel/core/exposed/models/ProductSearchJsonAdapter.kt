/*
 * Converts the ProductSearch model to and from a JSON object whose keys are short codes such as
 * "lib", "pv" and "qty". The constructor fetches one nullable adapter per value type from the
 * given Moshi and keeps it, and both directions route each key through the matching adapter.
 * Reading matches each key to its position in options, fills one local per property and then calls
 * the ProductSearch constructor positionally. Writing emits the same 28 keys in the same order, so
 * changing a key means editing options, the numbered branches and the writer together.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Nested adapters are looked up in moshi once, here, and every fromJson and toJson call reuses
 * them.
 */
class ProductSearchJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSearch>() {

    /**
     * selectName returns a key's index in this list, so each position must match the numbered
     * branch in fromJson: "action" is 0 and "isMkp" is 27. Inserting a key in the middle shifts
     * every later index. Matching is exact, so "ismkp" or "Lib" counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "ad",
        "addcart",
        "addfavorite",
        "ar",
        "c",
        "dc",
        "discid",
        "dispo",
        "ending",
        "idalpha",
        "imgs",
        "issalename",
        "lib",
        "libadd",
        "pbp",
        "pp",
        "pvplabel",
        "pv",
        "qty",
        "ref",
        "sid",
        "slib",
        "sizes",
        "template",
        "fromprice",
        "maskprice",
        "isMkp"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "action"
    )

    /**
     * javaObjectType asks for the boxed java.lang.Boolean, whose Moshi adapter accepts JSON null
     * where the primitive one would throw. One instance serves all nine Boolean keys, so the
     * "showDiscount" label names only one of them.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "showDiscount"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "carton"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "discount"
    )

    /**
     * newParameterizedType keeps Media as the element type, so elements are decoded as Media. Both
     * "imgs" and "pbp" share this adapter.
     */
    private val nullableListOfMediaAdapter: JsonAdapter<List<Media>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Media::class.java
        ),
        emptySet(),
        "images"
    )

    private val nullableListOfProductSearchSizeAdapter: JsonAdapter<List<ProductSearchSize>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductSearchSize::class.java
            ),
            emptySet(),
            "sizes"
        )

    private val nullableTemplateAdapter: JsonAdapter<Template?> = moshi.adapter(
        Template::class.java,
        emptySet(),
        "template"
    )

    /**
     * Keys may come in any order. A missing key leaves its local null, and an explicit JSON null
     * gives the same result. If a key repeats, the last value wins. A value of the wrong JSON
     * type, such as a string under "ad", makes the nested adapter throw, and the whole object is
     * lost.
     */
    override fun fromJson(reader: JsonReader): ProductSearch {
        reader.beginObject()
        var action: String? = null
        var showDiscount: Boolean? = null
        var addCart: Boolean? = null
        var addFavorite: Boolean? = null
        var showReduction: Boolean? = null
        var carton: Int? = null
        var discount: Double? = null
        var discountId: Int? = null
        var available: Boolean? = null
        var ending: Double? = null
        var id: String? = null
        var images: List<Media>? = null
        var isSaleName: Boolean? = null
        var label: String? = null
        var labelAdd: String? = null
        var pictos: List<Media>? = null
        var publicPrice: Double? = null
        var pvpLabel: String? = null
        var price: Double? = null
        var quantity: Int? = null
        var reference: String? = null
        var saleId: Int? = null
        var saleName: String? = null
        var sizes: List<ProductSearchSize>? = null
        var template: Template? = null
        var multiprice: Boolean? = null
        var maskPrice: Boolean? = null
        var isMkp: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // Unknown name: skip it together with its value.
                -1 -> {
                    // selectName does not consume a name it cannot match. The name must therefore
                    // be skipped before its value, or the next read would land on the name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> showDiscount = nullableBooleanAdapter.fromJson(reader)
                2 -> addCart = nullableBooleanAdapter.fromJson(reader)
                3 -> addFavorite = nullableBooleanAdapter.fromJson(reader)
                4 -> showReduction = nullableBooleanAdapter.fromJson(reader)
                5 -> carton = nullableIntAdapter.fromJson(reader)
                6 -> discount = nullableDoubleAdapter.fromJson(reader)
                7 -> discountId = nullableIntAdapter.fromJson(reader)
                8 -> available = nullableBooleanAdapter.fromJson(reader)
                9 -> ending = nullableDoubleAdapter.fromJson(reader)
                10 -> id = nullableStringAdapter.fromJson(reader)
                11 -> images = nullableListOfMediaAdapter.fromJson(reader)
                12 -> isSaleName = nullableBooleanAdapter.fromJson(reader)
                13 -> label = nullableStringAdapter.fromJson(reader)
                14 -> labelAdd = nullableStringAdapter.fromJson(reader)
                // "pbp" is read with the same Media list adapter as "imgs" but is kept apart as
                // pictos.
                15 -> pictos = nullableListOfMediaAdapter.fromJson(reader)
                16 -> publicPrice = nullableDoubleAdapter.fromJson(reader)
                17 -> pvpLabel = nullableStringAdapter.fromJson(reader)
                18 -> price = nullableDoubleAdapter.fromJson(reader)
                19 -> quantity = nullableIntAdapter.fromJson(reader)
                20 -> reference = nullableStringAdapter.fromJson(reader)
                21 -> saleId = nullableIntAdapter.fromJson(reader)
                22 -> saleName = nullableStringAdapter.fromJson(reader)
                23 -> sizes = nullableListOfProductSearchSizeAdapter.fromJson(reader)
                24 -> template = nullableTemplateAdapter.fromJson(reader)
                25 -> multiprice = nullableBooleanAdapter.fromJson(reader)
                26 -> maskPrice = nullableBooleanAdapter.fromJson(reader)
                27 -> isMkp = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // This is reached once hasNext is false, and it consumes the closing brace of this object.
        reader.endObject()

        // Arguments are positional, so this order must follow the ProductSearch constructor.
        // Neighbours of the same type, such as label and labelAdd or publicPrice and price, would
        // swap without any error if misordered.
        return ProductSearch(action, showDiscount, addCart, addFavorite, showReduction, carton, discount, discountId, available, ending, id, images, isSaleName, label, labelAdd, pictos, publicPrice, pvpLabel, price, quantity, reference, saleId, saleName, sizes, template, multiprice, maskPrice, isMkp)
    }

    /**
     * Writes all 28 keys in options order. Unless the writer's serializeNulls is on, Moshi drops a
     * name whose value is null, so a null property is left out rather than written as null. A null
     * ProductSearch throws; an adapter wrapped with nullSafe() writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: ProductSearch?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("ad")
        nullableBooleanAdapter.toJson(writer, value_.showDiscount)
        writer.name("addcart")
        nullableBooleanAdapter.toJson(writer, value_.addCart)
        writer.name("addfavorite")
        nullableBooleanAdapter.toJson(writer, value_.addFavorite)
        writer.name("ar")
        nullableBooleanAdapter.toJson(writer, value_.showReduction)
        writer.name("c")
        nullableIntAdapter.toJson(writer, value_.carton)
        writer.name("dc")
        nullableDoubleAdapter.toJson(writer, value_.discount)
        writer.name("discid")
        nullableIntAdapter.toJson(writer, value_.disclaimerId)
        writer.name("dispo")
        nullableBooleanAdapter.toJson(writer, value_.available)
        writer.name("ending")
        nullableDoubleAdapter.toJson(writer, value_.ending)
        writer.name("idalpha")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("imgs")
        nullableListOfMediaAdapter.toJson(writer, value_.images)
        writer.name("issalename")
        nullableBooleanAdapter.toJson(writer, value_.isSaleName)
        writer.name("lib")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("libadd")
        nullableStringAdapter.toJson(writer, value_.addLabel)
        writer.name("pbp")
        nullableListOfMediaAdapter.toJson(writer, value_.pictos)
        writer.name("pp")
        nullableDoubleAdapter.toJson(writer, value_.publicPrice)
        writer.name("pvplabel")
        nullableStringAdapter.toJson(writer, value_.pvpLabel)
        writer.name("pv")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("qty")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("ref")
        nullableStringAdapter.toJson(writer, value_.reference)
        writer.name("sid")
        nullableIntAdapter.toJson(writer, value_.saleId)
        writer.name("slib")
        nullableStringAdapter.toJson(writer, value_.saleName)
        writer.name("sizes")
        nullableListOfProductSearchSizeAdapter.toJson(writer, value_.sizes)
        writer.name("template")
        nullableTemplateAdapter.toJson(writer, value_.template)
        writer.name("fromprice")
        nullableBooleanAdapter.toJson(writer, value_.multiprice)
        writer.name("maskprice")
        nullableBooleanAdapter.toJson(writer, value_.maskPrice)
        writer.name("isMkp")
        nullableBooleanAdapter.toJson(writer, value_.isMarketPlace)
        writer.endObject()
    }

    /**
     * The capacity of 35 is the exact length of "GeneratedJsonAdapter(ProductSearch)": 21 + 13 + 1
     * characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProductSearch").append(')')
    }
}

/*
 * Converts Products to and from a JSON object with Moshi, using one delegate adapter per property
 * type, each built once from the Moshi passed to the constructor. The options list fixes the ten
 * JSON keys, and fromJson maps each selectName index to its field, so the key order in options and
 * the when branches must stay in step. toJson writes the same ten keys in the same order. fromJson
 * gathers values into locals and builds one Products after the object closes.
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

class ProductsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Products>() {
    /**
     * Index order here is the contract with fromJson: selectName returns the position of a matched
     * key, so "products" yields 4 and "earlybirds_ids" yields 9, and inserting a key in the middle
     * shifts every later branch. Key spellings differ from property names; for example
     * maskSaleEndIRL fills maskSaleEnd and mecawaps fills mecaWapsSlot.
     */
    private val options = JsonReader.Options.of(
        "disclaimer",
        "hasfilter",
        "hasnext",
        "is_landscape",
        "products",
        "sale",
        "template",
        "maskSaleEndIRL",
        "mecawaps",
        "earlybirds_ids",
    )

    private val nullableDisclaimerAdapter: JsonAdapter<Disclaimer?> = c.b(
        moshi,
        Disclaimer::class.java,
        "disclaimer",
        "moshi.adapter(Disclaimer\u2026emptySet(), \"disclaimer\")",
    )

    /**
     * One Boolean adapter serves hasfilter, hasnext, is_landscape and maskSaleEndIRL;
     * javaObjectType requests the boxed Boolean type, which can carry null to match the Boolean?
     * properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = c.b(
        moshi,
        Boolean::class.javaObjectType,
        "hasFilter",
        "moshi.adapter(Boolean::c\u2026 emptySet(), \"hasFilter\")",
    )

    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
        d.a(
            moshi,
            m0.k(List::class.java, Product::class.java),
            "products",
            "moshi.adapter(Types.newP\u2026ySet(),\n      \"products\")",
        )

    private val nullableSaleAdapter: JsonAdapter<Sale?> = c.b(
        moshi,
        Sale::class.java,
        "sale",
        "moshi.adapter(Sale::clas\u2026emptySet(),\n      \"sale\")",
    )

    private val nullableTemplateAdapter: JsonAdapter<Template?> = c.b(
        moshi,
        Template::class.java,
        "template",
        "moshi.adapter(Template::\u2026  emptySet(), \"template\")",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = c.b(
        moshi,
        String::class.java,
        "mecaWapsSlot",
        "moshi.adapter(String::cl\u2026ptySet(), \"mecaWapsSlot\")",
    )

    private val nullableListOfEarlyBirdsDataAdapter: JsonAdapter<List<EarlyBirdsData>?> = d.a(
        moshi,
        m0.k(
            List::class.java,
            EarlyBirdsData::class.java,
        ),
        "earlyBirdsList",
        "moshi.adapter(Types.newP\u2026ySet(), \"earlyBirdsList\")",
    )

    override fun toJson(writer: JsonWriter, value_: Products?) {
        // A null Products throws before beginObject, so nothing is written to the writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is named whether or not its property is null; how a null value then appears is
        // left to the delegate adapter and the writer's settings.
        writer.beginObject()
        writer.name("disclaimer")
        nullableDisclaimerAdapter.toJson(writer, value_.disclaimer)
        writer.name("hasfilter")
        nullableBooleanAdapter.toJson(writer, value_.hasFilter)
        writer.name("hasnext")
        nullableBooleanAdapter.toJson(writer, value_.hasNext)
        writer.name("is_landscape")
        nullableBooleanAdapter.toJson(writer, value_.isLandscape)
        writer.name("products")
        nullableListOfProductAdapter.toJson(writer, value_.products)
        writer.name("sale")
        nullableSaleAdapter.toJson(writer, value_.sale)
        writer.name("template")
        nullableTemplateAdapter.toJson(writer, value_.template)
        writer.name("maskSaleEndIRL")
        nullableBooleanAdapter.toJson(writer, value_.maskSaleEnd)
        writer.name("mecawaps")
        nullableStringAdapter.toJson(writer, value_.mecaWapsSlot)
        writer.name("earlybirds_ids")
        nullableListOfEarlyBirdsDataAdapter.toJson(writer, value_.earlyBirdsList)
        writer.endObject()
    }

    override fun toString(): String =
        StoreHelpers.buildStringWithCapacity(30, "Products")

    override fun fromJson(reader: JsonReader): Products {
        // The next token must be an object. Every local starts as null, so any key absent from the
        // JSON stays null in the result.
        reader.beginObject()
        var disclaimer: Disclaimer? = null
        var hasFilter: Boolean? = null
        var hasNext: Boolean? = null
        var isLandscape: Boolean? = null
        var products: List<Product>? = null
        var sale: Sale? = null
        var template: Template? = null
        var maskSaleEnd: Boolean? = null
        var mecaWapsSlot: String? = null
        var earlyBirdsList: List<EarlyBirdsData>? = null
        // The loop runs until the object's closing brace. If a key appears twice, the later value
        // wins, because each branch simply reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key not in options, so both the name and its
                    // whole value, including nested objects or arrays, are skipped. This keeps the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    disclaimer = nullableDisclaimerAdapter.fromJson(reader)
                }
                1 -> {
                    hasFilter = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    hasNext = nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    isLandscape = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    products = nullableListOfProductAdapter.fromJson(reader)
                }
                5 -> {
                    sale = nullableSaleAdapter.fromJson(reader)
                }
                6 -> {
                    template = nullableTemplateAdapter.fromJson(reader)
                }
                7 -> {
                    maskSaleEnd = nullableBooleanAdapter.fromJson(reader)
                }
                8 -> {
                    mecaWapsSlot = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    earlyBirdsList = nullableListOfEarlyBirdsDataAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace so an enclosing adapter can keep reading after this object.
        reader.endObject()
        return Products(
            disclaimer = disclaimer,
            hasFilter = hasFilter,
            hasNext = hasNext,
            isLandscape = isLandscape,
            products = products,
            sale = sale,
            template = template,
            maskSaleEnd = maskSaleEnd,
            mecaWapsSlot = mecaWapsSlot,
            earlyBirdsList = earlyBirdsList,
        )
    }
}

/*
 * Reads and writes ProductsSearchResult as a two-key JSON object with Moshi, using one delegate
 * adapter for the disclaimer and one for the list of ProductSearch. The options list gives
 * disclaimer index 0 and miniproducts index 1, and the branches in fromJson rely on that order.
 * toJson writes both keys in the same order. fromJson fills locals and builds the result once the
 * object closes.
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

class ProductsSearchResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductsSearchResult>() {
    /**
     * The JSON key is miniproducts while the Kotlin property is products. toJson and this list
     * each spell the key separately, so renaming it means changing both.
     */
    private val options = JsonReader.Options.of(
        "disclaimer",
        "miniproducts",
    )

    private val nullableDisclaimerAdapter: JsonAdapter<Disclaimer?> = c.b(
        moshi,
        Disclaimer::class.java,
        "disclaimer",
        "moshi.adapter(Disclaimer\u2026emptySet(), \"disclaimer\")",
    )

    private val nullableListOfProductSearchAdapter: JsonAdapter<List<ProductSearch>?> =
        d.a(
            moshi,
            m0.k(
                List::class.java,
                ProductSearch::class.java,
            ),
            "products",
            "moshi.adapter(Types.newP\u2026  emptySet(), \"products\")",
        )

    override fun toJson(writer: JsonWriter, value_: ProductsSearchResult?) {
        // A null value throws before the object is opened.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disclaimer")
        nullableDisclaimerAdapter.toJson(writer, value_.disclaimer)
        writer.name("miniproducts")
        nullableListOfProductSearchAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    override fun toString(): String =
        StoreHelpers.buildStringWithCapacity(42, "ProductsSearchResult")

    override fun fromJson(reader: JsonReader): ProductsSearchResult {
        reader.beginObject()
        var disclaimer: Disclaimer? = null
        var products: List<ProductSearch>? = null
        // Unknown keys give -1 and are skipped, and a repeated key keeps its last value. For an
        // empty object {}, the loop never runs, so both fields come back null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    disclaimer = nullableDisclaimerAdapter.fromJson(reader)
                }
                1 -> {
                    products = nullableListOfProductSearchAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ProductsSearchResult(
            disclaimer = disclaimer,
            products = products,
        )
    }
}

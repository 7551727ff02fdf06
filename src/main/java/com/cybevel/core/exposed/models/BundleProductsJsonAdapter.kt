/*
 * Converts BundleProducts to and from a JSON object holding one "bundleproducts" array, with
 * Moshi's ProductBundleItem adapter handling each element. Unknown keys are skipped on read, and
 * the list is null when the key is absent.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BundleProductsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BundleProducts>() {
    /**
     * A single entry, so selectName returns 0 for bundleproducts and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bundleproducts")

    /**
     * Built for List<ProductBundleItem>, so each element goes through the adapter that Moshi
     * supplies for ProductBundleItem.
     */
    private val nullableListOfProductBundleItemAdapter:
            JsonAdapter<List<ProductBundleItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductBundleItem::class.java), emptySet(), "productBundleItems")

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").
            append("BundleProducts").append(')') }

    override fun fromJson(reader: JsonReader): BundleProducts {
        reader.beginObject()
        var productBundleItems: List<ProductBundleItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here gives a null list, which differs from an empty array, which
                    // gives an empty list.
                    productBundleItems = nullableListOfProductBundleItemAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BundleProducts(
            productBundleItems = productBundleItems
        )
    }

    override fun toJson(writer: JsonWriter, value_: BundleProducts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bundleproducts")
        nullableListOfProductBundleItemAdapter.toJson(writer, value_.productBundleItems)
        writer.endObject()
    }
}

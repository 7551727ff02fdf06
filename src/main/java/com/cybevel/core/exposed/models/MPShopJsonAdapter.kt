/*
 * Converts MPShop to and from a JSON object with the keys brands, id, label and promos, passing
 * each value to a Moshi adapter fetched once at construction. fromJson walks the object key by
 * key, keeps the last value seen for each known key and skips all other keys. It then builds the
 * shop from whatever was found, so absent keys stay null. toJson writes all four keys in a fixed
 * order and rejects a null shop.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MPShopJsonAdapter(moshi: Moshi) : JsonAdapter<MPShop>() {
    /**
     * selectName returns a position in this list, so this order must match the numbered branches
     * in fromJson: brands 0, id 1, label 2, promos 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("brands", "id", "label", "promos")

    private val nullableListOfMPBrandAdapter: JsonAdapter<List<MPBrand>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MPBrand::class.java),
            emptySet(),
            "brands"
        )

    /**
     * javaObjectType asks for java.lang.Long rather than primitive long, so the adapter's type can
     * carry a missing or null id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableListOfMPCartAdvantageAdapter: JsonAdapter<List<MPCartAdvantage>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MPCartAdvantage::class.java),
            emptySet(),
            "promos"
        )

    override fun fromJson(reader: JsonReader): MPShop {
        var brands: List<MPBrand>? = null
        var id: Long? = null
        var label: String? = null
        var promos: List<MPCartAdvantage>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brands = nullableListOfMPBrandAdapter.fromJson(reader)
                1 -> id = nullableLongAdapter.fromJson(reader)
                2 -> label = nullableStringAdapter.fromJson(reader)
                3 -> promos = nullableListOfMPCartAdvantageAdapter.fromJson(reader)
                -1 -> {
                    // A name not in options comes back as -1 without being consumed, so the name
                    // and then its value must both be skipped, or the reader would be left sitting
                    // on the name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return MPShop(
            brands = brands,
            id = id,
            label = label,
            promos = promos,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MPShop?) {
        // A null shop throws here instead of writing JSON null; callers that may pass null must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("brands")
            nullableListOfMPBrandAdapter.toJson(writer, value_.brands)

            writer.name("id")
            nullableLongAdapter.toJson(writer, value_.id)

            writer.name("label")
            nullableStringAdapter.toJson(writer, value_.label)

            writer.name("promos")
            nullableListOfMPCartAdvantageAdapter.toJson(writer, value_.promos)

            writer.endObject()
        }
    }

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(28, "MPShop")
}

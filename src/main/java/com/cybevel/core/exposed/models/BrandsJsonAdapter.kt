/*
 * Converts Brands to and from a JSON object, with each field going through an adapter obtained
 * once from the given Moshi. Reading accepts keys in any order, matching them by index against the
 * options table; writing emits the three keys in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BrandsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Brands>() {
    /**
     * selectName returns indices from this table, so its order must match fromJson's branches: 0
     * brandlist, 1 nb, 2 optin.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brandlist",
            "nb", "optin")

    private val nullableListOfBrandAdapter: JsonAdapter<List<Brand>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Brand::class.java), emptySet(), "brands")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null reads as null instead of
     * failing as it would for a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "numberBrandVisible")

    private val nullableBrandsOptinAdapter: JsonAdapter<BrandsOptin?> =
            moshi.adapter(BrandsOptin::class.java, emptySet(), "optin")

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").
            append("Brands").append(')') }

    override fun fromJson(reader: JsonReader): Brands {
        reader.beginObject()
        var brands: List<Brand>? = null
        var numberBrandVisible: Int? = null
        var optin: BrandsOptin? = null
        // A missing key leaves its variable null; a repeated key overwrites the earlier value, so
        // the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    brands = nullableListOfBrandAdapter.fromJson(reader)
                }
                1 -> {
                    numberBrandVisible = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    optin = nullableBrandsOptinAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested content
                    // included, keeping the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so {} yields Brands(null, null, null).
        return Brands(
            brands,
            numberBrandVisible,
            optin
        )
    }

    override fun toJson(writer: JsonWriter, value_: Brands?) {
        // Null top-level values are rejected here; a nullSafe() wrapper handles null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brandlist")
        nullableListOfBrandAdapter.toJson(writer, value_.brands)
        writer.name("nb")
        nullableIntAdapter.toJson(writer, value_.numberBrandVisible)
        writer.name("optin")
        nullableBrandsOptinAdapter.toJson(writer, value_.optin)
        writer.endObject()
    }
}

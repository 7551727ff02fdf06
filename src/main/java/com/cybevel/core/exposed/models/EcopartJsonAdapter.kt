/*
 * Converts Ecopart to and from a JSON object with the keys ecopartdesc, ecopartpricedea and
 * ecopartpricedeee, all of them optional. fromJson scans the keys once into nullable locals and
 * builds the object after endObject. toJson writes the three keys back in the same order.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EcopartJsonAdapter(moshi: Moshi) : JsonAdapter<Ecopart>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("ecopartdesc", "ecopartpricedea", "ecopartpricedeee")
    private val nullableStringAdapter: JsonAdapter<String?> = c.b(moshi, String::class.java, "ecoPartDesc",
        "moshi.adapter(String::cl\u2026mptySet(), \"ecoPartDesc\")")
    /**
     * This one Double adapter handles both price fields. Double::class.javaObjectType is the boxed
     * java.lang.Double, so a JSON null can come back as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = c.b(moshi, Double::class.javaObjectType, "ecoPartPriceDea",
        "moshi.adapter(Double::cl\u2026Set(), \"ecoPartPriceDea\")")

    override fun fromJson(reader: JsonReader): Ecopart {
        reader.beginObject()
        var ecoPartDesc: String? = null
        var ecoPartPriceDea: Double? = null
        var ecoPartPriceDeee: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> ecoPartDesc = nullableStringAdapter.fromJson(reader)
                1 -> ecoPartPriceDea = nullableDoubleAdapter.fromJson(reader)
                // If a key occurs twice, the later value overwrites the earlier one.
                2 -> ecoPartPriceDeee = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Ecopart(
                ecoPartDesc = ecoPartDesc,
                ecoPartPriceDea = ecoPartPriceDea,
                ecoPartPriceDeee = ecoPartPriceDeee
        )
    }

    override fun toJson(writer: JsonWriter, value: Ecopart?) {
        // A null Ecopart is rejected; callers that write nullable values must use the nullSafe()
        // wrapper the message names.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ecopartdesc"); nullableStringAdapter.toJson(writer, value.ecoPartDesc)
        writer.name("ecopartpricedea"); nullableDoubleAdapter.toJson(writer, value.ecoPartPriceDea)
        writer.name("ecopartpricedeee"); nullableDoubleAdapter.toJson(writer, value.ecoPartPriceDeee)
        writer.endObject()
    }

    override fun toString() = StoreHelpers.buildStringWithCapacity(29, "Ecopart")
}

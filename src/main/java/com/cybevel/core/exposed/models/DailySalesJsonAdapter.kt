/*
 * Reads and writes the DailySales object, whose only known key is nbDailySales. That key is handed
 * to an Int delegate, so the count becomes null when the key is missing or holds JSON null. Any
 * other key is skipped on read.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DailySalesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailySales>() {

    /**
     * The single option puts nbDailySales at index 0, which is the only non-negative branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nbDailySales")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "nbDailySales")

    /**
     * Input such as {"nbDailySales": 12, "extra": true} gives DailySales(12); the extra key takes
     * the -1 branch and is skipped.
     */
    override fun fromJson(reader: JsonReader): DailySales {
        reader.beginObject()
        var nbDailySales: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> nbDailySales = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DailySales(
            nbDailySales = nbDailySales
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailySales?) {
        if (value_ == null) {
            // A null value throws here; nullSafe() is the wrapper that writes null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nbDailySales")
        nullableIntAdapter.toJson(writer, value_.nbDailySales)
        writer.endObject()
    }

    /**
     * The capacity of 32 is the exact length of "GeneratedJsonAdapter(DailySales)": 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DailySales").append(')')
    }
}

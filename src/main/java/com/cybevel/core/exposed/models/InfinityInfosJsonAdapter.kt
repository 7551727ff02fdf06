/*
 * Reads and writes InfinityInfos as a JSON object for Moshi. fromJson fills five nullable locals
 * by matching each name against the options table and skips anything unrecognised. It builds the
 * model only after the closing brace, so a key absent from the input leaves its property null.
 * toJson writes the five keys back in the same order. Two delegate adapters are shared: one for
 * the three strings and one for both prices.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InfinityInfosJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InfinityInfos>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "infinityprice",
        "remainingprice",
        "lighttext",
        "darktext"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "action")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null reads as null, and a whole number
     * such as 5 reads as 5.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "infinityPrice")

    public override fun fromJson(reader: JsonReader): InfinityInfos {
        var action: String? = null
        var infinityPrice: Double? = null
        var remainingPrice: Double? = null
        var descLight: String? = null
        var descDark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order, and -1 marks an unknown name whose value is
            // skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> action = this.nullableStringAdapter.fromJson(reader)
                1 -> infinityPrice = this.nullableDoubleAdapter.fromJson(reader)
                2 -> remainingPrice = this.nullableDoubleAdapter.fromJson(reader)
                3 -> descLight = this.nullableStringAdapter.fromJson(reader)
                4 -> descDark = this.nullableStringAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return InfinityInfos(
            action = action,
            infinityPrice = infinityPrice,
            remainingPrice = remainingPrice,
            descLight = descLight,
            descDark = descDark
        )
    }

    /**
     * A null model throws instead of being written as JSON null. Whether null-valued keys appear
     * in the output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: InfinityInfos?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)

        writer.name("infinityprice")
        nullableDoubleAdapter.toJson(writer, value_.infinityPrice)

        writer.name("remainingprice")
        nullableDoubleAdapter.toJson(writer, value_.remainingPrice)

        writer.name("lighttext")
        nullableStringAdapter.toJson(writer, value_.descLight)

        writer.name("darktext")
        nullableStringAdapter.toJson(writer, value_.descDark)

        writer.endObject()
    }

    /**
     * 35 is the exact length: 21 for the prefix, 13 for the type name and 1 for the paren.
     */
    public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("InfinityInfos").append(')') }
}

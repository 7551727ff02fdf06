/*
 * Reads and writes MPBrand as a JSON object with eight keys, each mapped to one property through a
 * nullable Moshi adapter resolved once in the constructor. Every property is nullable and has no
 * default, so fromJson needs no mask: a missing key and an explicit null both leave the property
 * null, and the constructor is called directly. toJson writes every key in the same order as the
 * options list.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MPBrandJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MPBrand>() {
    /**
     * The index order here must match the when branches in fromJson; 0 is enddate and 7 is total.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enddate",
        "id",
        "infinityinfos",
        "info",
        "name",
        "prods",
        "promos",
        "total"
    )

    /**
     * Reused for endDate, info and name, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "endDate")

    /**
     * The boxed Long type lets a JSON null come back as null; the same holds for the Double
     * adapter below.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableInfinityInfosAdapter: JsonAdapter<InfinityInfos?> = moshi.adapter(InfinityInfos::class.java, emptySet(), "infinityInfos")

    /**
     * Declared as a MutableList of MPCartProduct so Moshi builds a collection adapter for that
     * element type; promos follows the same pattern.
     */
    private val nullableListOfMPCartProductAdapter: JsonAdapter<List<MPCartProduct>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, MPCartProduct::class.java),
        emptySet(),
        "products"
    )

    private val nullableListOfMPCartAdvantageAdapter: JsonAdapter<List<MPCartAdvantage>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, MPCartAdvantage::class.java),
        emptySet(),
        "promos"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "total")

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(29, "MPBrand")

    override fun fromJson(reader: JsonReader): MPBrand {
        // Every variable starts null, so any key missing from the input gives null in the result.
        var endDate: String? = null
        var id: Long? = null
        var infinityInfos: InfinityInfos? = null
        var info: String? = null
        var name: String? = null
        var products: List<MPCartProduct>? = null
        var promos: List<MPCartAdvantage>? = null
        var total: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> endDate = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableLongAdapter.fromJson(reader)
                2 -> infinityInfos = nullableInfinityInfosAdapter.fromJson(reader)
                3 -> info = nullableStringAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> products = nullableListOfMPCartProductAdapter.fromJson(reader)
                6 -> promos = nullableListOfMPCartAdvantageAdapter.fromJson(reader)
                7 -> total = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read wins, because each branch simply overwrites
        // its variable.
        return MPBrand(
            endDate = endDate,
            id = id,
            infinityInfos = infinityInfos,
            info = info,
            name = name,
            products = products,
            promos = promos,
            total = total,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MPBrand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, including those with null values; whether the nulls actually
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("enddate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("infinityinfos")
        nullableInfinityInfosAdapter.toJson(writer, value_.infinityInfos)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("prods")
        nullableListOfMPCartProductAdapter.toJson(writer, value_.products)
        writer.name("promos")
        nullableListOfMPCartAdvantageAdapter.toJson(writer, value_.promos)
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}

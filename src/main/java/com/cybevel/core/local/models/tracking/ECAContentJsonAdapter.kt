/*
 * Converts between JSON objects and ECAContent values for eighteen known keys. The options table
 * gives each key an index. fromJson matches each incoming name to that index, reads the value with
 * one of four delegate adapters taken from the Moshi instance, and keeps the results in local
 * variables until the object closes. toJson writes the same eighteen keys back in table order
 * through the same delegates. The key order in options must stay in step with the when branches in
 * fromJson, because the branches go by position, not by name.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter pour [ECAContent]
 */
class ECAContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ECAContent>() {

    /**
     * A key's position in this list is the number selectName returns for it. Inserting a key in
     * the middle shifts every later index, and fromJson must be changed to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contentId",
        "wrapperId",
        "name",
        "image",
        "brand",
        "category",
        "variant",
        "list",
        "source",
        "slot",
        "position",
        "type",
        "currency",
        "unitPrice",
        "quantity",
        "total",
        "dimensions",
        "coupon"
    )

    /**
     * One adapter serves all fourteen string keys, even though it was requested under the name
     * contentId.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contentId"
    )

    /**
     * Requested as the boxed Double type so that a JSON null reads and writes as null; unitPrice
     * and total both use it.
     */
    private val numberAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "unitPrice"
    )

    /**
     * Boxed Int for the same null handling; only quantity uses it.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "quantity"
    )

    /**
     * The parameterized type Map<String, String> makes dimensions read as a JSON object whose
     * member values go through Moshi's String adapter.
     */
    private val dimensionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "dimensions"
    )

    override fun fromJson(reader: JsonReader): ECAContent {
        // The reader must be at the start of a JSON object; anything else, including a JSON null,
        // fails here. Callers that need null go through nullSafe().
        reader.beginObject()
        
        // Every field starts as null and stays null if its key is absent, so an empty object {}
        // gives an ECAContent with all eighteen arguments null.
        var contentId: String? = null
        var wrapperId: String? = null
        var name: String? = null
        var image: String? = null
        var brand: String? = null
        var category: String? = null
        var variant: String? = null
        var list: String? = null
        var source: String? = null
        var slot: String? = null
        var position: String? = null
        var type: String? = null
        var currency: String? = null
        var unitPrice: Double? = null
        var quantity: Int? = null
        var total: Double? = null
        var dimensions: Map<String, String>? = null
        var coupon: String? = null

        while (reader.hasNext()) {
            // A key that appears twice is assigned twice, and the later value wins. Example: for
            // {"unitPrice": 9.5, "foo": 1}, selectName returns 13 for unitPrice, which stores 9.5.
            // It returns -1 for foo, which the last branch skips.
            when (reader.selectName(options)) {
                0 -> contentId = stringAdapter.fromJson(reader)
                1 -> wrapperId = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> image = stringAdapter.fromJson(reader)
                4 -> brand = stringAdapter.fromJson(reader)
                5 -> category = stringAdapter.fromJson(reader)
                6 -> variant = stringAdapter.fromJson(reader)
                7 -> list = stringAdapter.fromJson(reader)
                8 -> source = stringAdapter.fromJson(reader)
                9 -> slot = stringAdapter.fromJson(reader)
                10 -> position = stringAdapter.fromJson(reader)
                11 -> type = stringAdapter.fromJson(reader)
                12 -> currency = stringAdapter.fromJson(reader)
                13 -> unitPrice = numberAdapter.fromJson(reader)
                14 -> quantity = intAdapter.fromJson(reader)
                15 -> total = numberAdapter.fromJson(reader)
                16 -> dimensions = dimensionsAdapter.fromJson(reader)
                17 -> coupon = stringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name has not been consumed, so it is skipped before its value;
                    // skipping both keeps the reader aligned for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The object is closed only after hasNext turns false, once every member has been read or
        // skipped.
        reader.endObject()

        // The arguments are positional, so this order must match the parameter order of the
        // ECAContent constructor.
        return ECAContent(
            contentId, wrapperId, name, image, brand, category, variant,
            list, source, slot, position, type, currency, unitPrice,
            quantity, total, dimensions, coupon
        )
    }

    override fun toJson(writer: JsonWriter, value_: ECAContent?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() writes a JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        
        // Every key is written even when its value is null; whether a null member reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("contentId")
        stringAdapter.toJson(writer, value_.contentId)
        
        writer.name("wrapperId")
        stringAdapter.toJson(writer, value_.wrapperId)
        
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        
        writer.name("variant")
        stringAdapter.toJson(writer, value_.variant)
        
        writer.name("list")
        stringAdapter.toJson(writer, value_.list)
        
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        
        writer.name("slot")
        stringAdapter.toJson(writer, value_.slot)
        
        writer.name("position")
        stringAdapter.toJson(writer, value_.position)
        
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        
        writer.name("unitPrice")
        numberAdapter.toJson(writer, value_.unitPrice)
        
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        
        writer.name("total")
        numberAdapter.toJson(writer, value_.total)
        
        writer.name("dimensions")
        dimensionsAdapter.toJson(writer, value_.dimensions)
        
        writer.name("coupon")
        stringAdapter.toJson(writer, value_.coupon)
        
        writer.endObject()
    }

    /**
     * Label returned when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ECAContent)"
}

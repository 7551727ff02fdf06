/*
 * Reads and writes a MediarithmicsProduct as a JSON object whose nine keys are all
 * dollar-prefixed. A single nullable String adapter handles every field. fromJson matches each
 * incoming name against the options table and stores the value in the matching local variable. It
 * then builds the product from those variables, so keys missing from the input stay null. toJson
 * always emits all nine names in the same order as the table.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MediarithmicsProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediarithmicsProduct>() {

    /**
     * The index of each name is the branch number used in fromJson; for example, "$qty" sits at 5
     * and is stored in quantity, so the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "\$id",
        "\$name",
        "\$brand",
        "\$price",
        "\$currency",
        "\$qty",
        "\$product_universe_id",
        "\$product_family_id",
        "\$product_sub_family_id"
    )

    /**
     * Because all nine fields are String?, this one adapter is shared by all of them; the "id"
     * argument is only the field name passed along with the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MediarithmicsProduct").append(')')
    }

    override fun fromJson(reader: JsonReader): MediarithmicsProduct {
        var id: String? = null
        var name: String? = null
        var brand: String? = null
        var price: String? = null
        var currency: String? = null
        var quantity: String? = null
        var universeId: String? = null
        var familyId: String? = null
        var subFamilyId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside the table, such as "$sku", returns -1, and the unknown-name branch
            // consumes both the name and its value so the loop can continue.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> brand = this.nullableStringAdapter.fromJson(reader)
                3 -> price = this.nullableStringAdapter.fromJson(reader)
                4 -> currency = this.nullableStringAdapter.fromJson(reader)
                5 -> quantity = this.nullableStringAdapter.fromJson(reader)
                6 -> universeId = this.nullableStringAdapter.fromJson(reader)
                7 -> familyId = this.nullableStringAdapter.fromJson(reader)
                8 -> subFamilyId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field whose key never appeared is still null here, and a key sent twice keeps its
        // last value.
        return MediarithmicsProduct(
            id = id,
            name = name,
            brand = brand,
            price = price,
            currency = currency,
            quantity = quantity,
            universeId = universeId,
            familyId = familyId,
            subFamilyId = subFamilyId
        )
    }

    /**
     * This adapter rejects a null product outright instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MediarithmicsProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names are written in the same order as the options table, no matter which keys the
        // product was read from.
        writer.beginObject()
        writer.name("\$id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("\$name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("\$brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("\$price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("\$currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("\$qty")
        nullableStringAdapter.toJson(writer, value_.quantity)
        writer.name("\$product_universe_id")
        nullableStringAdapter.toJson(writer, value_.universeId)
        writer.name("\$product_family_id")
        nullableStringAdapter.toJson(writer, value_.familyId)
        writer.name("\$product_sub_family_id")
        nullableStringAdapter.toJson(writer, value_.subFamilyId)
        writer.endObject()
    }
}

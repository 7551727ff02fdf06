/*
 * Converts GeoAddress values to and from JSON objects whose keys start with capitals. A single
 * string adapter serves all five properties. fromJson gathers them into locals before constructing
 * the GeoAddress, and toJson emits the keys in the same order as options.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeoAddressJsonAdapter(moshi: Moshi) : JsonAdapter<GeoAddress>() {
    /**
     * Key matching is exact, so a lowercase addressid would not reach index 0 and would be skipped
     * as unknown.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("AddressId", "AddressFullText", "Street", "City", "PostalCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun fromJson(reader: JsonReader): GeoAddress {
        var id: String? = null
        var fullText: String? = null
        var street: String? = null
        var city: String? = null
        var postalCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch index equals the key's position in options, from 0 for AddressId to 4
            // for PostalCode.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> fullText = nullableStringAdapter.fromJson(reader)
                2 -> street = nullableStringAdapter.fromJson(reader)
                3 -> city = nullableStringAdapter.fromJson(reader)
                4 -> postalCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeoAddress(id, fullText, street, city, postalCode)
    }

    override fun toJson(writer: JsonWriter, value_: GeoAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null property still appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("AddressId")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("AddressFullText")
        nullableStringAdapter.toJson(writer, value_.fullText)
        writer.name("Street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("City")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("PostalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.endObject()
    }

    /**
     * The capacity 32 fits the result exactly: 21 characters for the prefix, 10 for GeoAddress and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("GeoAddress").append(')')
    }
}

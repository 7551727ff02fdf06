/*
 * Reads and writes the GeoAddresses wrapper, whose only known key is AddressList. The list adapter
 * is built once from the type List<GeoAddress>, so Moshi decodes each element with whatever
 * adapter it resolves for GeoAddress.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GeoAddressesJsonAdapter(moshi: Moshi) : JsonAdapter<GeoAddresses>() {
    private val options: JsonReader.Options = JsonReader.Options.of("AddressList")
    private val nullableListOfGeoAddressAdapter: JsonAdapter<List<GeoAddress>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GeoAddress::class.java
            ), emptySet(), "addresses"
        )

    override fun fromJson(reader: JsonReader): GeoAddresses {
        var addresses: List<GeoAddress>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 exists. An empty array gives an empty list, while an absent key keeps
            // addresses null, so callers can tell the two cases apart.
            when (reader.selectName(options)) {
                0 -> {
                    addresses = nullableListOfGeoAddressAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeoAddresses(addresses)
    }

    override fun toJson(writer: JsonWriter, value_: GeoAddresses?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AddressList")
        nullableListOfGeoAddressAdapter.toJson(writer, value_.addresses)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 for the prefix, 12 for GeoAddresses and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GeoAddresses").append(')')
    }
}

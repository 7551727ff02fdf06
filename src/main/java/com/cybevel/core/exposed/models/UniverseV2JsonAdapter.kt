/*
 * Converts UniverseV2 to and from a JSON object through Moshi, mapping the wire names in options
 * to constructor parameters. fromJson walks the keys, reads each known value through the Int or
 * String adapter, and skips unknown keys. toJson writes all five keys in order, including those
 * with null values. Nothing is required, so an empty object yields a UniverseV2 with every
 * property null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UniverseV2JsonAdapter(moshi: Moshi) : JsonAdapter<UniverseV2>() {
    /**
     * Each name's position must match its index branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("universeid", "universelabel",
            "subuniverseid", "subuniverselabel", "urlpicto")

    /**
     * Shared by universeid and subuniverseid.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by the three string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * The capacity of 32 is the length of "GeneratedJsonAdapter(UniverseV2)": 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UniverseV2").append(')')
    }

    override fun fromJson(reader: JsonReader): UniverseV2 {
        // An absent key and a JSON null both leave the local null; if a key repeats, the last
        // value wins.
        var id: Int? = null
        var label: String? = null
        var subuniverseID: Int? = null
        var subuniverseLabel: String? = null
        var banner: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> subuniverseID = nullableIntAdapter.fromJson(reader)
                3 -> subuniverseLabel = nullableStringAdapter.fromJson(reader)
                4 -> banner = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UniverseV2(
            id = id,
            label = label,
            subuniverseid = subuniverseID,
            subuniverselabel = subuniverseLabel,
            banner = banner
        )
    }

    override fun toJson(writer: JsonWriter, value: UniverseV2?) {
        // Null is refused; callers must wrap this adapter with nullSafe() to write a null
        // UniverseV2.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("universeid")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("universelabel")
        nullableStringAdapter.toJson(writer, value.label)

        writer.name("subuniverseid")
        nullableIntAdapter.toJson(writer, value.subuniverseid)

        writer.name("subuniverselabel")
        nullableStringAdapter.toJson(writer, value.subuniverselabel)

        // banner is written under its wire name "urlpicto", so a round trip keeps the key fromJson
        // expects.
        writer.name("urlpicto")
        nullableStringAdapter.toJson(writer, value.banner)

        writer.endObject()
    }
}

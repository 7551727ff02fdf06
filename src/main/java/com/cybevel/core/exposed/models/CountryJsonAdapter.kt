/*
 * Maps the JSON keys id, libelle and locale onto the Country properties code, name and locale, and
 * back again. It reads the object key by key, sends each value to an Int or String delegate, and
 * builds the Country once the closing brace is reached. On write it uses the same three keys in
 * the same order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Country>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "libelle", "locale")

    /**
     * The Int delegate turns "id": 250 into code 250; a number with a fractional part makes it
     * fail instead of rounding.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    /**
     * One String delegate serves both name and locale, because both have the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Country {
        reader.beginObject()
        var code: Int? = null
        var name: String? = null
        var locale: String? = null
        while (reader.hasNext()) {
            // The indices follow the options order: 0 is id, 1 is libelle and 2 is locale.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> locale = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Country(
            code = code,
            name = name,
            locale = locale
        )
    }

    /**
     * Writes the JSON keys, not the Kotlin property names, so code goes out under "id" and name
     * under "libelle".
     */
    override fun toJson(writer: JsonWriter, value_: Country?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("libelle")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.endObject()
    }

    /**
     * The capacity of 29 is the exact length of "GeneratedJsonAdapter(Country)".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Country").append(')')
    }
}

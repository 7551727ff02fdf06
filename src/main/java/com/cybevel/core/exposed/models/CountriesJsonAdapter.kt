/*
 * Reads and writes the Countries wrapper object, whose only known key is listCountry. The array
 * under that key goes to a Moshi list adapter, which runs each element through the adapter Moshi
 * supplies for Country. Any other key is skipped on read, and only listCountry is written.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CountriesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Countries>() {

    private val options: JsonReader.Options = JsonReader.Options.of("listCountry")

    /**
     * Because the element type is Country, Moshi looks up the Country adapter for every array
     * entry.
     */
    private val nullableListOfCountryAdapter: JsonAdapter<List<Country>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Country::class.java), emptySet(), "countries")

    override fun fromJson(reader: JsonReader): Countries {
        reader.beginObject()
        var countries: List<Country>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If listCountry appears more than once, the last array read replaces the earlier
                // ones.
                0 -> countries = nullableListOfCountryAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Countries(
            countries = countries
        )
    }

    override fun toJson(writer: JsonWriter, value_: Countries?) {
        if (value_ == null) {
            // A null value throws here; nullSafe() is the wrapper that writes null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listCountry")
        nullableListOfCountryAdapter.toJson(writer, value_.countries)
        writer.endObject()
    }

    /**
     * The capacity of 31 is the exact length of "GeneratedJsonAdapter(Countries)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Countries").append(')')
    }
}

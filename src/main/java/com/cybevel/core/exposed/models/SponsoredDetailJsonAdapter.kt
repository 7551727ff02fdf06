/*
 * Converts SponsoredDetail to and from a JSON object with the keys amount, nbsponsor, sponsors and
 * title. Field values go through nullable Moshi adapters created once in the constructor. While
 * reading, the index that selectName returns picks the field, so the order of options must match
 * the when branches. Keys that are missing leave their field null, and unknown keys are skipped.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SponsoredDetailJsonAdapter(moshi: Moshi) : JsonAdapter<SponsoredDetail>() {
    /**
     * Indices 0 to 3 here correspond to the branches in fromJson.
     */
    private val options = JsonReader.Options.of("amount", "nbsponsor", "sponsors", "title")
    /**
     * One Int adapter serves both amount and nbsponsor.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "gain")
    /**
     * A parameterized List<Sponsored> type lets Moshi decode each element with the adapter it has
     * for Sponsored.
     */
    private val nullableListOfSponsoredAdapter = moshi.adapter<List<Sponsored>?>(
        Types.newParameterizedType(
            List::class.java,
            Sponsored::class.java
        ), emptySet(), "sponsors"
    )
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")
    override fun fromJson(reader: JsonReader): SponsoredDetail {
        var gain: Int? = null
        var nbSponsored: Int? = null
        var sponsors: List<Sponsored>? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> gain = nullableIntAdapter.fromJson(reader)
                1 -> nbSponsored = nullableIntAdapter.fromJson(reader)
                2 -> sponsors = nullableListOfSponsoredAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Drops an unknown key together with its whole value, including nested arrays
                    // or objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SponsoredDetail(gain = gain,  nb_sponsored = nbSponsored, sponsors = sponsors, title = title)
    }

    override fun toJson(writer: JsonWriter, value_: SponsoredDetail?) {
        if (value_ == null) {
            // A null value is rejected here; callers that need to write null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value_.gain)
        writer.name("nbsponsor")
        nullableIntAdapter.toJson(writer, value_.nb_sponsored)
        writer.name("sponsors")
        nullableListOfSponsoredAdapter.toJson(writer, value_.sponsors)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SponsoredDetail").append(')')
    }
}

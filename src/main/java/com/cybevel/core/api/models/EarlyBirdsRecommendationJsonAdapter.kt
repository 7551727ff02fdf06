/*
 * Reads and writes EarlyBirdsRecommendation as a JSON object with a single key, "Id", whose value
 * passes through Moshi's adapter for a nullable Long. fromJson walks the object's names, matching
 * each against the options table; unrecognised keys are skipped, and a missing Id leaves id null.
 */
package com.cybevel.core.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EarlyBirdsRecommendationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarlyBirdsRecommendation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("EarlyBirdsRecommendation").append(')') }

    public override fun fromJson(reader: JsonReader): EarlyBirdsRecommendation {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the matched name in options, here 0 for "Id", or
            // -1 when nothing matches.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EarlyBirdsRecommendation(
            id = id,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EarlyBirdsRecommendation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        this.nullableLongAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}

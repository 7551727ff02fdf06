/*
 * Converts EarlyBirdsRecommendations to and from a JSON object with keys "Id" and
 * "Recommendations". The string and list adapters are built once from the Moshi instance. The list
 * adapter gets an adapter for EarlyBirdsRecommendation from Moshi and uses it for each array
 * element. Keys may arrive in any order, and keys absent from the input leave their fields null.
 */
package com.cybevel.core.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class EarlyBirdsRecommendationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarlyBirdsRecommendations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Recommendations")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure, so Moshi can choose the element adapter.
     */
    private val nullableListOfEarlyBirdsRecommendationAdapter: JsonAdapter<List<EarlyBirdsRecommendation>?>
        = moshi.adapter(Types.newParameterizedType(List::class.java,
        EarlyBirdsRecommendation::class.java), emptySet(), "recommendations")

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("EarlyBirdsRecommendations").append(')') }

    public override fun fromJson(reader: JsonReader): EarlyBirdsRecommendations {
        var id: String? = null
        var recommendations: List<EarlyBirdsRecommendation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "Id" and 1 is "Recommendations", following the order passed to
            // Options.of; reordering that list would swap these branches.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so its last occurrence wins.
                1 -> recommendations = this.nullableListOfEarlyBirdsRecommendationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EarlyBirdsRecommendations(
            id = id,
            recommendations = recommendations,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EarlyBirdsRecommendations?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("Recommendations")
        this.nullableListOfEarlyBirdsRecommendationAdapter.toJson(writer, value_.recommendations)
        writer.endObject()
    }
}

/*
 * Reads and writes one WapsContent object, taking the slot reference as a string and handing the
 * Medias array to a list adapter that Moshi builds for WapsMedia elements. Unknown keys are
 * skipped, and absent ones leave their property null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A JsonAdapter for [WapsContent] with the following signature:
 * [public constructor(@Json(name = "slotRef") reference: kotlin.String?, @Json(name = "Medias") medias: kotlin.collections.List<com.cybevel.core.exposed.models.WapsMedia>?)]
 */
public class WapsContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WapsContent>() {
    /**
     * Key matching is case-sensitive, so a lowercase medias key falls to the -1 branch and is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slotRef", "Medias")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "reference")

    /**
     * The parameterized List<WapsMedia> type makes Moshi return a list adapter that delegates each
     * element to whichever WapsMedia adapter it resolves.
     */
    private val nullableListOfWapsMediaAdapter: JsonAdapter<List<WapsMedia>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        WapsMedia::class.java), emptySet(), "medias")

    override fun fromJson(reader: JsonReader): WapsContent {
        var reference: String? = null
        var medias: List<WapsMedia>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reference = nullableStringAdapter.fromJson(reader)
                1 -> medias = nullableListOfWapsMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WapsContent(
            reference = reference,
	        medias = medias,
        )
    }

    /**
     * Throws on a null value; null fields within it go through the nullable adapters instead.
     */
    override fun toJson(writer: JsonWriter, value_: WapsContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slotRef")
        nullableStringAdapter.toJson(writer, value_.reference)
	    writer.name("Medias")
	    nullableListOfWapsMediaAdapter.toJson(writer, value_.medias)
        writer.endObject()
    }

    /**
     * 33 = 21 + 11 for WapsContent + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("WapsContent").append(')')
    }
}

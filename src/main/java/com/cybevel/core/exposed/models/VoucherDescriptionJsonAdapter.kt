/*
 * Reads and writes VoucherDescription as a two-key JSON object, mapping the htmlcontent key to
 * description and sharing one String adapter for both values.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A JsonAdapter for [VoucherDescription] with the following signature:
 * [public constructor(@Json(name = "title") title: kotlin.String?, @Json(name = "htmlcontent") description: kotlin.String?)].
 */
public class VoucherDescriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoucherDescription>() {
    /**
     * Index 0 is title and 1 is htmlcontent, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "htmlcontent")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Missing keys stay null; for {"htmlcontent": "<p>x</p>"} only description is set and title
     * remains null.
     */
    override fun fromJson(reader: JsonReader): VoucherDescription {
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VoucherDescription(
            title = title,
	        description = description,
        )
    }

    /**
     * Throws for a null value instead of writing JSON null; both keys are always named, title
     * first.
     */
    override fun toJson(writer: JsonWriter, value_: VoucherDescription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
	    writer.name("htmlcontent")
	    nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * 40 = 21 prefix characters + 18 for VoucherDescription + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("VoucherDescription").append(')')
    }
}

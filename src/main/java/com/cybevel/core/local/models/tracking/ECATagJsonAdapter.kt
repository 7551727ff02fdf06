/*
 * Reads and writes ECATag as a JSON object with the keys name and variants. The variants array
 * goes to a list adapter that Moshi builds from the parameterized type. That list adapter reads
 * each element with the ECAOperation adapter, so one call here decodes the whole nested tree of
 * operations, contents and carts.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter pour [ECATag]
 */
class ECATagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ECATag>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "variants"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * The List<ECAOperation> type is built at runtime because a plain class reference cannot carry
     * the element type.
     */
    private val variantsAdapter: JsonAdapter<List<ECAOperation>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ECAOperation::class.java),
        emptySet(),
        "variants"
    )

    override fun fromJson(reader: JsonReader): ECATag {
        reader.beginObject()
        
        var name: String? = null
        var variants: List<ECAOperation>? = null

        while (reader.hasNext()) {
            // For {"name":"a","variants":[]}, index 0 sets name to "a" and index 1 gives an empty
            // list, not null. A missing variants key leaves the field null.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> variants = variantsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ECATag(name, variants)
    }

    override fun toJson(writer: JsonWriter, value_: ECATag?) {
        // Rejects null for the same reason as the other adapters; use nullSafe() to write a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        
        writer.name("variants")
        variantsAdapter.toJson(writer, value_.variants)
        
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ECATag)"
}

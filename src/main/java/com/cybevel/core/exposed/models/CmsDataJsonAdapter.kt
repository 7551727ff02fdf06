/*
 * Converts CmsData to and from a JSON object key by key. The options table fixes the indices that
 * fromJson's when branches test, and toJson writes the same three keys in that order, so all three
 * places must change together. Nested values go through adapters fetched once from the Moshi
 * instance when the adapter is built and reused on every call.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CmsDataJsonAdapter(moshi: Moshi) : JsonAdapter<CmsData>() {
    /**
     * Index 0 to 2 in this table is what selectName returns; the JSON key is the singular
     * "parameter" while the property is parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "blocks", "parameter")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableListOfCmsBlockAdapter: JsonAdapter<List<CmsBlock>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CmsBlock::class.java), emptySet(), "blocks")

    private val nullableCmsParametersAdapter: JsonAdapter<CmsParameters?> =
        moshi.adapter(CmsParameters::class.java, emptySet(), "parameters")

    override fun fromJson(reader: JsonReader): CmsData {
        reader.beginObject()
        var id: Long? = null
        var blocks: List<CmsBlock>? = null
        var parameters: CmsParameters? = null
        // Keys may come in any order; a repeated key overwrites the earlier value, and an absent
        // key leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> blocks = nullableListOfCmsBlockAdapter.fromJson(reader)
                2 -> parameters = nullableCmsParametersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CmsData(id = id, blocks = blocks, parameters = parameters)
    }

    override fun toJson(writer: JsonWriter, value_: CmsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("blocks")
        nullableListOfCmsBlockAdapter.toJson(writer, value_.blocks)
        writer.name("parameter")
        nullableCmsParametersAdapter.toJson(writer, value_.parameters)
        writer.endObject()
    }

    /**
     * Capacity 29 is the exact length: 20 characters of "GeneratedJsonAdapter" plus 9 of
     * "(CmsData)".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter")
        append("(CmsData)")
    }
}

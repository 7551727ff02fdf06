/*
 * Reads and writes Model as a JSON object with the keys modelid, name, description and sizes,
 * using one Moshi adapter per value type. fromJson matches keys by their position in the options
 * table and leaves unmatched fields null. toJson writes all four keys every time, nulls included.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Model>() {

    /**
     * Positions 0 to 3 must line up with the branches in fromJson; the JSON key "modelid" fills
     * the id property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modelid", "name", "description",
        "sizes")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Builds the List<Size> type so that each element is parsed by the adapter Moshi resolves for
     * Size.
     */
    private val nullableListOfSizeAdapter: JsonAdapter<List<Size>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Size::class.java), emptySet(), "sizes")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Model").append(')') }

    override fun fromJson(reader: JsonReader): Model {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var sizes: List<Size>? = null
        // A key that appears twice keeps its last value, and a JSON null also yields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps an unknown key, such as an extra "price",
                    // from breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> sizes = nullableListOfSizeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Model(
            id = id,
            name = name,
            description = description,
            sizes = sizes,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Model?) {
        // Throws instead of writing null; wrap the adapter with nullSafe() to allow a null Model.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modelid")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("sizes")
        nullableListOfSizeAdapter.toJson(writer, value_.sizes)
        writer.endObject()
    }}

/*
 * Reads and writes a Template as a JSON object with the keys type, row, column and attributes.
 * fromJson matches each incoming key by index against the options table and passes its value to
 * one of three delegate adapters taken from the Moshi instance. toJson writes the keys back in
 * that same order through the same delegates.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [Template].
 *
 * This should be used when serializing/deserializing a [Template].
 */
class TemplateJsonAdapter(moshi: Moshi) : JsonAdapter<Template>() {
    /**
     * Each name's position is its branch number in fromJson's when, so reordering or inserting a
     * name changes which local each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "row", "column",
            "attributes")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.javaObjectType, emptySet(), "type")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
            Double::class.javaObjectType, emptySet(), "row")

    private val nullableTemplateAttributeAdapter: JsonAdapter<TemplateAttribute?> =
            moshi.adapter<TemplateAttribute?>(TemplateAttribute::class.java, emptySet(), "attributes")

    public override fun fromJson(reader: JsonReader): Template {
        var type: Int? = null
        var row: Double? = null
        var column: Int? = null
        var attributes: TemplateAttribute? = null
        reader.beginObject()
        // Keys may arrive in any order, a repeated key overwrites the earlier value, and a missing
        // key leaves its local null; for example, {"type":1,"x":[2],"row":2.5} gives type 1, row
        // 2.5, and column and attributes null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableIntAdapter.fromJson(reader)
                1 -> row = nullableDoubleAdapter.fromJson(reader)
                2 -> column = nullableIntAdapter.fromJson(reader)
                3 -> attributes = nullableTemplateAttributeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, and
                    // skipValue consumes a nested object or array whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Template(
            type = type,
            row = row,
            column = column,
            attributes = attributes
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Template?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("row")
        nullableDoubleAdapter.toJson(writer, value_.row)
        writer.name("column")
        nullableIntAdapter.toJson(writer, value_.column)
        writer.name("attributes")
        nullableTemplateAttributeAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Template").append(')')
    }
}

/*
 * Converts Content to and from a JSON object with Moshi's streaming reader and writer. The
 * constructor asks the given Moshi instance for one delegate adapter per field type. fromJson and
 * toJson send each JSON key through the matching delegate. fromJson skips keys it does not know,
 * and toJson writes the fields under their JSON keys in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {

    /**
     * selectName returns the index of the matching name in this list, so this order must match the
     * when branches in fromJson; for example "template" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fixed", "id", "placeholderid", "position",
            "template")

    /**
     * The boxed Boolean type lets the delegate hand back null for a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isFixed")

    /**
     * The parameterized List<String> type makes the delegate read each array element as a String.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "placeHolderId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    private val nullableTemplateAdapter: JsonAdapter<Template?> = moshi.adapter(Template::class.java, emptySet(),
            "template")

    /**
     * Each field starts as null and is overwritten when its key is read. A key that appears twice
     * keeps its last value. A key that never appears stays null, which the Content constructor
     * accepts.
     */
    override fun fromJson(reader: JsonReader): Content {
        reader.beginObject()
        var isFixed: Boolean? = null
        var id: List<String>? = null
        var placeHolderId: String? = null
        var position: Int? = null
        var template: Template? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name; otherwise the next loop pass
                    // would read that value where it expects a name.
                    reader.skipValue()
                }
                0 -> isFixed = nullableBooleanAdapter.fromJson(reader)
                1 -> id = nullableListOfStringAdapter.fromJson(reader)
                2 -> placeHolderId = nullableStringAdapter.fromJson(reader)
                3 -> position = nullableIntAdapter.fromJson(reader)
                4 -> template = nullableTemplateAdapter.fromJson(reader)
            }
        }
        // The loop ends only when hasNext is false, so the closing brace is the next token here.
        reader.endObject()
        return Content(
            isFixed = isFixed,
            id = id,
            placeHolderId = placeHolderId,
            position = position,
            template = template
        )
    }

    override fun toJson(writer: JsonWriter, value_: Content?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null; wrapping the adapter with
            // nullSafe() handles null before it gets here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fixed")
        nullableBooleanAdapter.toJson(writer, value_.isFixed)
        writer.name("id")
        nullableListOfStringAdapter.toJson(writer, value_.id)
        writer.name("placeholderid")
        nullableStringAdapter.toJson(writer, value_.placeHolderId)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("template")
        nullableTemplateAdapter.toJson(writer, value_.template)
        writer.endObject()
    }

    /**
     * The capacity of 29 is the exact length of "GeneratedJsonAdapter(Content)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Content").append(')')
    }
}

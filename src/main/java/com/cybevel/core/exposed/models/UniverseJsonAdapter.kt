/*
 * Converts Universe to and from a JSON object through Moshi. fromJson matches each key by its
 * index in options, passes the value to the adapter for its type, and skips unknown keys. toJson
 * writes all five keys back in the same order. Every property is nullable, so no key is required
 * and none is checked for presence.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UniverseJsonAdapter(moshi: Moshi): JsonAdapter<Universe>() {
    /**
     * Each name's position must match its branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "content", "default", "label", "maxindexwaps")

    /**
     * One Int adapter serves both id and maxindexwaps.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableListOfContentAdapter: JsonAdapter<List<Content>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Content::class.java), emptySet(), "content")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

    private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java, emptySet(), "label")

    /**
     * The capacity of 30 is the length of "GeneratedJsonAdapter(Universe)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Universe").append(')')
    }

    override fun fromJson(reader: JsonReader): Universe {
        // A missing key and an explicit JSON null both leave the property null, so the result
        // cannot tell them apart; a repeated key keeps its last value.
        var id: Int? = null
        var content: List<Content>? = null
        var isDefault: Boolean? = null
        var label: Media? = null
        var maxIndexWaps: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> content = nullableListOfContentAdapter.fromJson(reader)
                2 -> isDefault = nullableBooleanAdapter.fromJson(reader)
                3 -> label = nullableMediaAdapter.fromJson(reader)
                4 -> maxIndexWaps = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Universe(
            id = id,
            content = content,
            isDefault = isDefault,
            label = label,
            maxIndexWaps = maxIndexWaps
        )
    }

    override fun toJson(writer: JsonWriter, value: Universe?) {
        if (value == null) {
            // Null is refused; callers must wrap this adapter with nullSafe() to write a null
            // Universe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("content")
        nullableListOfContentAdapter.toJson(writer, value.content)

        // "default" is the wire name for isDefault, matching the @Json annotation on Universe.
        writer.name("default")
        nullableBooleanAdapter.toJson(writer, value.isDefault)

        writer.name("label")
        nullableMediaAdapter.toJson(writer, value.label)

        writer.name("maxindexwaps")
        nullableIntAdapter.toJson(writer, value.maxIndexWaps)

        writer.endObject()
    }
}

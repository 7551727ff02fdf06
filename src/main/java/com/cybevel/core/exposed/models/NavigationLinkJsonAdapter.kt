/*
 * Converts NavigationLink to and from a JSON object with the keys id, selected and label. fromJson
 * sends each key, by its index in options, to the Int, Boolean or Media adapter and leaves absent
 * fields null. toJson writes all three keys in a fixed order, nulls included.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NavigationLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigationLink>() {

    /**
     * Index 2, "label", fills the media property rather than a text field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "selected", "label")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selected")

    /**
     * The value under "label" is parsed as a whole Media object by the adapter Moshi supplies.
     */
    private val nullableMediaAdapter: JsonAdapter<Media?> =
        moshi.adapter(Media::class.java, emptySet(), "media")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NavigationLink").append(')') }

    override fun fromJson(reader: JsonReader): NavigationLink {
        reader.beginObject()
        var id: Int? = null
        var selected: Boolean? = null
        var media: Media? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping an unknown key together with its value keeps the loop aligned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> selected = nullableBooleanAdapter.fromJson(reader)
                2 -> media = nullableMediaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NavigationLink(
            id = id,
            selected = selected,
            media = media,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NavigationLink?) {
        // A null value throws; nullSafe() is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("selected")
        nullableBooleanAdapter.toJson(writer, value_.selected)
        // Written under "label" so that reading the output back with fromJson puts the value back
        // into media.
        writer.name("label")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }}

/*
 * Converts HeaderCookieAction to and from JSON by hand, key by key. fromJson walks the object
 * once, matches each name against options by index and hands each value to one of two shared
 * nullable adapters. toJson writes the four keys in a fixed order through the same adapters. The
 * order in options must match the indices in the when branches.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HeaderCookieActionJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderCookieAction>() {
    /**
     * selectName returns positions in this list (show=0, action=1, img=2, title=3), so reordering
     * it breaks the mapping in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("show", "action", "img", "title")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "show")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "action")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(HeaderCookieAction)") }

    override fun fromJson(reader: JsonReader): HeaderCookieAction {
        var show: Boolean? = null
        var action: String? = null
        var img: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; missing keys leave the
            // field null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> show = nullableBooleanAdapter.fromJson(reader)
                1 -> action = nullableStringAdapter.fromJson(reader)
                2 -> img = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HeaderCookieAction(
                show = show,
                action = action,
                img = img,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: HeaderCookieAction?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show")
        nullableBooleanAdapter.toJson(writer, value.show)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value.img)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}

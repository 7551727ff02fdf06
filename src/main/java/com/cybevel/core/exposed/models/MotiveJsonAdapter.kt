/*
 * Converts Motive to and from a JSON object with the two keys "motiveid" and "label". fromJson
 * loops over the object's keys, dispatches each one by its index in options, and builds the Motive
 * once the object ends. toJson always writes both keys, writing null for a field that is null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MotiveJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Motive>() {

    /**
     * Index 0 is motiveid and index 1 is label, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("motiveid", "label")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "motiveid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Motive").append(')') }

    override fun fromJson(reader: JsonReader): Motive {
        reader.beginObject()
        var motiveid: Long? = null
        var label: String? = null
        // An empty object {} yields a Motive with both fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed along with its value, so the next hasNext sees
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> motiveid = nullableLongAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Motive(
            motiveid = motiveid,
            label = label,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Motive?) {
        // A null Motive throws; nullSafe() is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("motiveid")
        nullableLongAdapter.toJson(writer, value_.motiveid)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }}

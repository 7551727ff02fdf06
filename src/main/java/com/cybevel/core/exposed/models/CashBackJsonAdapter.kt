/*
 * Converts a CashBack to and from a JSON object with four string keys, all handled by one shared
 * nullable String adapter. fromJson matches each name against the options table by index and
 * leaves unknown keys out of the result. toJson writes all four keys in the order of options.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CashBackJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CashBack>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "cmname",
        "cmtext1",
        "icone",
    )

    /**
     * One adapter serves all four properties because each is String?. "action" is simply the name
     * passed for the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): CashBack {
        reader.beginObject()
        var action: String? = null
        var cmName: String? = null
        var cmText1: String? = null
        var icone: String? = null
        while (reader.hasNext()) {
            // The indices follow the order of options: 0 is "action", 1 "cmname", 2 "cmtext1" and
            // 3 "icone". A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> cmName = nullableStringAdapter.fromJson(reader)
                2 -> cmText1 = nullableStringAdapter.fromJson(reader)
                3 -> icone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown pair such as "x": {"y": 1} is skipped whole, so parsing continues
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CashBack(
            action = action,
            cmName = cmName,
            cmText1 = cmText1,
            icone = icone
        )
    }

    override fun toJson(writer: JsonWriter, value_: CashBack?) {
        // A null CashBack cannot be written directly, so callers that need nulls must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("cmname")
        nullableStringAdapter.toJson(writer, value_.cmName)
        writer.name("cmtext1")
        nullableStringAdapter.toJson(writer, value_.cmText1)
        writer.name("icone")
        nullableStringAdapter.toJson(writer, value_.icone)
        writer.endObject()
    }

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(30, "CashBack")
}

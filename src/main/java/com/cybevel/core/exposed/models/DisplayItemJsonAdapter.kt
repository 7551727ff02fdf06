/*
 * Reads and writes DisplayItem as a JSON object in which label, type and price must be present and
 * non-null, while status is optional. fromJson collects values into nullable locals while it scans
 * the keys. It checks the three required fields only after the object ends, so a missing key and
 * an explicit null fail with different errors.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisplayItemJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("label", "type", "price", "status")

    /**
     * This non-null string adapter is shared by label, type and price.
     */
    private val stringAdapter: JsonAdapter<String> = c.b(moshi, String::class.java, "label",
            "moshi.adapter(String::cl\u2026mptySet(),\n      \"label\")")

    private val nullableStringAdapter: JsonAdapter<String?> = c.b(moshi, String::class.java, "status",
            "moshi.adapter(String::cl\u2026    emptySet(), \"status\")")

    override fun fromJson(reader: JsonReader): DisplayItem {
        reader.beginObject()
        var label: String? = null
        var type: String? = null
        var price: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options; the name and its value are skipped, so
                    // unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null here throws the exception from Util.unexpectedNull at
                    // once, rather than at the final check.
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and ends in Util.missingProperty. For example,
        // {"label":"A","type":"B"} fails on price, while a missing status simply stays null.
        return DisplayItem(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: DisplayItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String {
        return StoreHelpers.buildStringWithCapacity(33, "DisplayItem")
    }
}

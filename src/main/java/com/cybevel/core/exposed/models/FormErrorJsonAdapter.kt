/*
 * Reads and writes FormError objects as JSON with key and message fields, sharing one string
 * adapter for both. Parsing fills locals and builds the FormError once the object ends.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FormErrorJsonAdapter(moshi: Moshi) : JsonAdapter<FormError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "message")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): FormError {
        var key: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is key and 1 is message, as ordered in options. Unknown keys are skipped, so
            // extra fields in a response do not make parsing fail.
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FormError(key, message)
    }

    override fun toJson(writer: JsonWriter, value_: FormError?) {
        // A null FormError is rejected here; callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FormError").append(')')
    }
}

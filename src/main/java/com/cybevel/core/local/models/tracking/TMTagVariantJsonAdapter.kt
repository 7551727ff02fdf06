/*
 * Converts TMTagVariant to and from a JSON object with the keys name, tracker, args and type.
 * fromJson matches keys in any order against a shared Options table and sends each to one of two
 * adapters taken once from the Moshi instance: a string adapter for three keys and a
 * string-to-string map adapter for args. It builds the object only after the closing brace. toJson
 * writes the same four keys back in a fixed order.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TMTagVariantJsonAdapter(moshi: Moshi) : JsonAdapter<TMTagVariant>() {
    /**
     * fromJson's when branches rely on this index order: 0 is name, 1 tracker, 2 args, 3 type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "tracker", "args", "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(
            Map::class.java, String::class.java, String::class.java),
            emptySet(),
            "args")

    override fun toString(): String {
        // Capacity 34 is the exact length of the result: 21 characters for the prefix and opening
        // parenthesis, 12 for TMTagVariant and 1 for the closing parenthesis.
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("TMTagVariant")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): TMTagVariant {
        reader.beginObject()
        var name: String? = null
        var tracker: String? = null
        var args: Map<String, String>? = null
        var type: String? = null
        // A key missing from the input leaves its field null, and a repeated key keeps the last
        // value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> tracker = nullableStringAdapter.fromJson(reader)
                2 -> args = nullableMapOfStringStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TMTagVariant(name, tracker, args, type)
    }

    override fun toJson(writer: JsonWriter, value_: TMTagVariant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("tracker")
        nullableStringAdapter.toJson(writer, value_.tracker)
        writer.name("args")
        nullableMapOfStringStringAdapter.toJson(writer, value_.args)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}

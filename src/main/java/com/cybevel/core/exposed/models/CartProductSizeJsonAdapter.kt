/*
 * Reads and writes CartProductSize as a JSON object with id and name keys. fromJson fills two
 * nullable locals from whichever keys appear, keeping the last value when a key repeats, and skips
 * all others; toJson writes both keys, id first.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartProductSizeJsonAdapter(moshi: Moshi) : JsonAdapter<CartProductSize>() {
    /**
     * Indices 0 and 1 here are the branch numbers in fromJson, so the two lists must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableLongAdapter: JsonAdapter<Long?> = c.b(
        moshi, Long::class.javaObjectType, "id", "moshi.adapter(Long::clas\u2026,\n      emptySet(), \"id\")"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = c.b(
        moshi, String::class.java, "name", "moshi.adapter(String::cl\u2026      emptySet(), \"name\")"
    )

    override fun fromJson(reader: JsonReader): CartProductSize? {
        reader.beginObject()

        var id: Long? = null
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: its name and value are both skipped, so the next loop pass
                    // starts at a fresh key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return CartProductSize(
            id,
            name
        )
    }

    override fun toJson(writer: JsonWriter, value_: CartProductSize?) {
        // A null value is rejected here rather than written as JSON null; callers wanting null
        // output go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }


        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return StoreHelpers.buildStringWithCapacity(37, "CartProductSize")
    }
}

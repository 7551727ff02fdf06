/*
 * Reads and writes CartUpdate as a JSON object with six keys. It uses one string adapter, one Long
 * adapter and one Int adapter shared by the four integer fields. fromJson maps keys by their index
 * in the name table and skips unknown ones, and toJson emits the keys in table order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<CartUpdate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "id", "quantity",
            "type", "type_result", "version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * id uses the boxed Long adapter, so values beyond the Int range, such as 3000000000, read
     * without error, and a JSON null gives null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * Shared by quantity, type, type_result and version; a JSON number that is not an exact Int,
     * such as 2.5 or 3000000000, makes reading fail rather than being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "quantity")

    override fun fromJson(reader: JsonReader): CartUpdate {
        var code: String? = null
        var id: Long? = null
        var quantity: Int? = null
        var type: Int? = null
        var typeResult: Int? = null
        var version: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 4 is type_result, which fills typeResult; an unlisted key returns -1, and both
            // its name and value are skipped.
            when (reader.selectName(this.options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableLongAdapter.fromJson(reader)
                2 -> quantity = nullableIntAdapter.fromJson(reader)
                3 -> type = nullableIntAdapter.fromJson(reader)
                4 -> typeResult = nullableIntAdapter.fromJson(reader)
                5 -> version = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartUpdate(
                code = code,
                id = id,
                quantity = quantity,
                type = type,
                typeResult = typeResult,
                version = version
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; nullable fields inside a non-null value
     * are still written through their adapters.
     */
    override fun toJson(writer: JsonWriter, value: CartUpdate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("type_result")
        nullableIntAdapter.toJson(writer, value.typeResult)
        writer.name("version")
        nullableIntAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 32) {
        append("GeneratedJsonAdapter").append('(').append("CartUpdate").append(')')
    }
}

/*
 * Converts MoveForwardBlock to and from JSON with the keys "product_name" and "blocks"; the blocks
 * value is parsed as a List<ProductBlock> through Moshi. fromJson fills each field by the key's
 * index in options and skips unknown keys. toJson writes both keys in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MoveForwardBlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoveForwardBlock>() {

    /**
     * The JSON key "product_name" fills the productName property; the positions must match the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_name", "blocks")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productName")

    /**
     * Each element of blocks is parsed by the ProductBlock adapter that Moshi finds for that type.
     */
    private val nullableListOfProductBlockAdapter: JsonAdapter<List<ProductBlock>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductBlock::class.java), emptySet(), "blocks")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MoveForwardBlock").append(')') }

    override fun fromJson(reader: JsonReader): MoveForwardBlock {
        reader.beginObject()
        var productName: String? = null
        var blocks: List<ProductBlock>? = null
        // A missing key leaves its field null, and a repeated key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and value of an unrecognized key lets extra fields pass
                    // without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productName = nullableStringAdapter.fromJson(reader)
                1 -> blocks = nullableListOfProductBlockAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MoveForwardBlock(
            productName = productName,
            blocks = blocks,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MoveForwardBlock?) {
        // A null value throws; use nullSafe() for nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_name")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("blocks")
        nullableListOfProductBlockAdapter.toJson(writer, value_.blocks)
        writer.endObject()
    }}

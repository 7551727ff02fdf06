/*
 * Converts CartRequest objects to and from JSON objects with six keys. fromJson walks the object's
 * keys, matches each against the options table and routes it to the shared Long or Int adapter,
 * skipping unmatched keys and leaving absent ones null. toJson writes all six keys back in fixed
 * order under the same names.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CartRequest>() {
    /**
     * selectName returns a key's index in this list, so the branch numbers in fromJson must follow
     * this order; adding or reordering a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "prod_id", "quantity", "sized_id", "type", "vp_id")

    private val nullableLongAdapter: JsonAdapter<Long?> = c.b(
        moshi, Long::class.javaObjectType, "id", "moshi.adapter(Long::clas\u2026,\n      emptySet(), \"id\")"
    )
    /**
     * Serves both quantity and type; the Long adapter above serves the other four fields, id,
     * prod_id, sized_id and vp_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = c.b(
        moshi, Int::class.javaObjectType, "quantity", "moshi.adapter(Int::class\u2026  emptySet(), \"quantity\")"
    )

    override fun fromJson(reader: JsonReader): CartRequest? {
        reader.beginObject()
        var id: Long? = null
        var productId: Long? = null
        var quantity: Int? = null
        var sizedId: Long? = null
        var type: Int? = null
        var saleId: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> productId = nullableLongAdapter.fromJson(reader)
                2 -> quantity = nullableIntAdapter.fromJson(reader)
                3 -> sizedId = nullableLongAdapter.fromJson(reader)
                4 -> type = nullableIntAdapter.fromJson(reader)
                5 -> saleId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Key not in options: selectName left the name unread, so it is skipped before
                    // its value, whatever shape that value has.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CartRequest(
            id,
            productId,
            quantity,
            sizedId,
            type,
            saleId
        )
    }

    override fun toJson(writer: JsonWriter, value_: CartRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("prod_id")
        nullableLongAdapter.toJson(writer, value_.productId)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("sized_id")
        nullableLongAdapter.toJson(writer, value_.sizedId)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("vp_id")
        nullableLongAdapter.toJson(writer, value_.saleId)
        writer.endObject()
    }

    override fun toString(): String {
        return StoreHelpers.buildStringWithCapacity(33, "CartRequest")
    }
}

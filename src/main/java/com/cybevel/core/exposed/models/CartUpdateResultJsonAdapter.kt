/*
 * Converts a CartUpdateResult to and from a JSON object with the keys "update" and "status". Each
 * value is handed to an adapter that Moshi supplies for CartUpdate or Status. fromJson walks the
 * object once, matching each name against a prebuilt options table. toJson writes both keys in a
 * fixed order.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CartUpdateResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartUpdateResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "update",
        "status",
    )

    private val nullableCartUpdateAdapter: JsonAdapter<CartUpdate?> =
        moshi.adapter(CartUpdate::class.java, emptySet(), "update")
    private val nullableStatusAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): CartUpdateResult {
        reader.beginObject()
        var update: CartUpdate? = null
        var status: Status? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, 0 for "update" and 1 for "status",
            // or -1 for any other key. A key that is missing leaves its local null, and a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> update = nullableCartUpdateAdapter.fromJson(reader)
                1 -> status = nullableStatusAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped, so the reader stays aligned on
                    // the next key and extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartUpdateResult(
            update = update,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: CartUpdateResult?) {
        // This adapter accepts only non-null values, so a caller writing a nullable
        // CartUpdateResult has to wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("update")
        nullableCartUpdateAdapter.toJson(writer, value_.update)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(38, "CartUpdateResult")
}

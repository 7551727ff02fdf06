/*
 * Converts CartOption to and from a JSON object with Moshi, delegating each field value to a
 * nullable adapter obtained from the Moshi instance. Reading matches keys by their position in a
 * fixed name table, and writing emits the same key spellings in the same order, so both directions
 * must change together. Absent keys leave their fields null, and unrecognised keys are skipped.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartOption>() {
    /**
     * selectName returns an index into this table, from 0 for "id" to 7 for "active", and the when
     * branches in fromJson depend on that order; reordering or inserting names shifts every later
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "desc", "price", "media", "conditions",
            "link_conditions", "tracking", "active")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * This single adapter is shared by desc, conditions, link_conditions and tracking.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "desc")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "price")

    private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java,
            emptySet(), "media")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "active")

    /**
     * Every field starts null, so a missing key yields null; a key that appears twice keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): CartOption {
        reader.beginObject()
        var id: Long? = null
        var desc: String? = null
        var price: Double? = null
        var media: Media? = null
        var conditions: String? = null
        var linkConditions: String? = null
        var tracking: String? = null
        var active: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> desc = nullableStringAdapter.fromJson(reader)
                2 -> price = nullableDoubleAdapter.fromJson(reader)
                3 -> media = nullableMediaAdapter.fromJson(reader)
                4 -> conditions = nullableStringAdapter.fromJson(reader)
                5 -> linkConditions = nullableStringAdapter.fromJson(reader)
                6 -> tracking = nullableStringAdapter.fromJson(reader)
                7 -> active = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value must be consumed as well, otherwise the next hasNext call
                    // would land on that value instead of the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartOption(
            id = id,
            desc = desc,
            price = price,
            media = media,
            conditions = conditions,
            linkConditions = linkConditions,
            tracking = tracking,
            active = active
        )
    }

    /**
     * All eight keys are written in table order whether or not the value is null; how null values
     * appear depends on the delegate adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: CartOption?) {
        if (value_ == null) {
            // A null CartOption is rejected here, so callers that need to write null must use a
            // nullSafe wrapper of this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("conditions")
        nullableStringAdapter.toJson(writer, value_.conditions)
        writer.name("link_conditions")
        nullableStringAdapter.toJson(writer, value_.linkConditions)
        writer.name("tracking")
        nullableStringAdapter.toJson(writer, value_.tracking)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CartOption").append(')')
    }
}

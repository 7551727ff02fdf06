/*
 * Converts MPInfinity to and from JSON with Moshi across eight keys. The constructor fetches one
 * adapter per distinct field type. Three string fields share one adapter, so there are six
 * adapters for eight keys. fromJson matches each key by index against the option table and fills
 * local variables. It then builds the model in one step, and toJson writes the keys back in table
 * order. Nested objects are handed to whichever adapters Moshi supplies for their types.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MPInfinityJsonAdapter(moshi: Moshi) : JsonAdapter<MPInfinity>() {
    /**
     * Positions 0 to 7 here must line up with the when branches in fromJson. Reordering this list
     * without reordering those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cart_request",
            "conditions",
            "desc",
            "id",
            "link_conditions",
            "media",
            "price",
            "tracking",
        )

    /**
     * Moshi resolves this at construction. If MPInfinityRequest has a generated adapter, such as
     * MPInfinityRequestJsonAdapter, that adapter handles the nested cart_request object.
     */
    private val nullableMPInfinityRequestAdapter: JsonAdapter<MPInfinityRequest?> =
        moshi.adapter(
            MPInfinityRequest::class.java,
            emptySet(),
            "cartRequest",
        )

    /**
     * This adapter is shared by conditions, link_conditions and tracking. Its field name
     * "condition" labels only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "condition",
        )

    private val nullableInfinityDescriptionAdapter: JsonAdapter<InfinityDescription?> =
        moshi.adapter(
            InfinityDescription::class.java,
            emptySet(),
            "infinityDesc",
        )

    /**
     * The boxed Long type lets a JSON null id come back as null instead of failing as a primitive
     * long would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id",
        )

    private val nullableMediaAdapter: JsonAdapter<Media?> =
        moshi.adapter(
            Media::class.java,
            emptySet(),
            "media",
        )

    /**
     * The price uses a boxed Double, so a null or absent price stays null rather than becoming
     * 0.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "price",
        )

    /**
     * Every field is optional. An empty object {} decodes to an MPInfinity whose eight properties
     * are all null.
     */
    override fun fromJson(reader: JsonReader): MPInfinity {
        reader.beginObject()
        var cartRequest: MPInfinityRequest? = null
        var condition: String? = null
        var infinityDesc: InfinityDescription? = null
        var id: Long? = null
        var linkCondition: String? = null
        var media: Media? = null
        var price: Double? = null
        var tracking: String? = null
        while (reader.hasNext()) {
            // For example, a "price" key yields 6 and goes to the Double adapter. An unmatched key
            // yields -1 and its value is skipped, however deeply nested.
            when (reader.selectName(options)) {
                0 ->
                    cartRequest = nullableMPInfinityRequestAdapter.fromJson(reader)

                1 ->
                    condition = nullableStringAdapter.fromJson(reader)

                2 ->
                    infinityDesc = nullableInfinityDescriptionAdapter.fromJson(reader)

                3 ->
                    id = nullableLongAdapter.fromJson(reader)

                // link_conditions reuses the string adapter from index 1; only the target variable
                // differs.
                4 ->
                    linkCondition = nullableStringAdapter.fromJson(reader)

                5 ->
                    media = nullableMediaAdapter.fromJson(reader)

                6 ->
                    price = nullableDoubleAdapter.fromJson(reader)

                // tracking is the third field read through the same shared string adapter.
                7 ->
                    tracking = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject throws if the reader is not at the closing brace, so a malformed object fails
        // here.
        reader.endObject()
        return MPInfinity(
            cartRequest = cartRequest,
            condition = condition,
            infinityDesc = infinityDesc,
            id = id,
            linkCondition = linkCondition,
            media = media,
            price = price,
            tracking = tracking,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MPInfinity?,
    ) {
        // Only a non-null MPInfinity can be written; nullable positions need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table. Null fields depend on the
        // writer's serializeNulls setting to appear at all.
        writer.beginObject()
        writer.name("cart_request")
        nullableMPInfinityRequestAdapter.toJson(writer, value_.cartRequest)
        writer.name("conditions")
        nullableStringAdapter.toJson(writer, value_.condition)
        writer.name("desc")
        nullableInfinityDescriptionAdapter.toJson(writer, value_.infinityDesc)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("link_conditions")
        nullableStringAdapter.toJson(writer, value_.linkCondition)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("tracking")
        nullableStringAdapter.toJson(writer, value_.tracking)
        writer.endObject()
    }

    /**
     * 32 matches "GeneratedJsonAdapter(MPInfinity)": 21 + 10 + 1 characters.
     */
    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("MPInfinity").append(')') }
}

/*
 * Converts a ProductSection to and from JSON, using one delegate adapter per field type, built
 * once from the Moshi instance passed in. fromJson reads keys in any order and routes each by its
 * position in the options table. Unknown keys are skipped, and missing keys leave their field
 * null. toJson writes all eleven keys in a fixed order. The string adapter and the list-of-string
 * adapter are each shared by several fields.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductSectionJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSection>() {
    /**
     * Positions here must match the when branches in fromJson. For example, "ids" is at index 8
     * and so fills merchantProductIds; reordering one side without the other misroutes values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "logo_url",
        "sectiontype",
        "title",
        "action",
        "blocks",
        "bundle_brand_ids",
        "attributes",
        "ids",
        "webview_url",
        "move_forward_blocks"
    )

    /**
     * javaObjectType requests the boxed Integer so that a JSON null can be read. The trailing name
     * only labels error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "type")

    /**
     * Shared by icon, sectionType, title, action and webviewUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "icon")

    private val nullableListOfProductBlockAdapter: JsonAdapter<List<ProductBlock>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductBlock::class.java
            ), emptySet(), "blocks")


    /**
     * Serves both bundleBrandIds and merchantProductIds.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(),
            "bundleBrandIds")

    /**
     * Java type tokens carry no nullability, so a plain String value type stands for the declared
     * String?.
     */
    private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ), emptySet(), "attributes")

    private val nullableListOfMoveForwardBlockAdapter: JsonAdapter<List<MoveForwardBlock>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MoveForwardBlock::class.java
            ), emptySet(),"moveForwardBlocks")

    /**
     * Each local starts as null, so an absent key yields a null property. A repeated key
     * overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ProductSection {
        reader.beginObject()


        var type: Int? = null
        var icon: String? = null
        var sectionType: String? = null
        var title: String? = null
        var action: String? = null
        var blocks: List<ProductBlock>? = null
        var bundleBrandIds: List<String>? = null
        var attributes: Map<String, String?>? = null
        var merchantProductIds: List<String>? = null
        var webviewUrl: String? = null
        var moveForwardBlocks: List<MoveForwardBlock>? = null
        while (reader.hasNext()) {
            // selectName consumes a name found in the table and returns its index; for any other
            // name it returns -1 without consuming it.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name is still pending, so it must be skipped before skipValue
                    // discards its whole value, nested content included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = nullableIntAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                2 -> sectionType = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> action = nullableStringAdapter.fromJson(reader)
                5 -> blocks = nullableListOfProductBlockAdapter.fromJson(reader)
                6 -> bundleBrandIds = nullableListOfStringAdapter.fromJson(reader)
                7 -> attributes = nullableMapOfStringNullableStringAdapter.fromJson(reader)
                8 -> merchantProductIds = nullableListOfStringAdapter.fromJson(reader)
                9 -> webviewUrl = nullableStringAdapter.fromJson(reader)
                10 -> moveForwardBlocks = nullableListOfMoveForwardBlockAdapter.fromJson(reader)
            }
        }
        reader.endObject()


        // Arguments are positional and must follow ProductSection's constructor order.
        return ProductSection(
            type,
            icon,
            sectionType,
            title,
            action,
            blocks,
            bundleBrandIds,
            attributes,
            merchantProductIds,
            webviewUrl,
            moveForwardBlocks
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductSection?) {
        // A null value cannot be written directly; wrapping the adapter with nullSafe() handles
        // null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Key names mirror the options table. Whether a null property is written or dropped
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("sectiontype")
        nullableStringAdapter.toJson(writer, value.sectionType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("blocks")
        nullableListOfProductBlockAdapter.toJson(writer, value.blocks)
        writer.name("bundle_brand_ids")
        nullableListOfStringAdapter.toJson(writer, value.bundleBrandIds)
        writer.name("attributes")
        nullableMapOfStringNullableStringAdapter.toJson(writer, value.attributes)
        writer.name("ids")
        nullableListOfStringAdapter.toJson(writer, value.merchantProductIds)
        writer.name("webview_url")
        nullableStringAdapter.toJson(writer, value.webviewUrl)
        writer.name("move_forward_blocks")
        nullableListOfMoveForwardBlockAdapter.toJson(writer, value.moveForwardBlocks)
        writer.endObject()
    }

    /**
     * 36 is only the builder's starting capacity.
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("ProductSection")
            append(')')
        }
    }
}

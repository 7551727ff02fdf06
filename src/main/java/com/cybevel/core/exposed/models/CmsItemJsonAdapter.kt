/*
 * Reads and writes CmsItem as a JSON object of fifteen keys. fromJson walks the object once,
 * matches each key against the options table by index, stores it in a local per property and
 * builds the item only after endObject; toJson writes the fifteen keys back in the same order.
 * Adapters come from Moshi at construction: one string adapter serves all seven string fields, one
 * int adapter both int fields and one boolean adapter both flags. Nested article, search and
 * analytics objects are handed to their own adapters.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CmsItemJsonAdapter(moshi: Moshi) : JsonAdapter<CmsItem>() {
    /**
     * The position of each name here is the index selectName returns and the when branches in
     * fromJson test, 0 for "id" through 14 for "analytics"; inserting or reordering a name without
     * renumbering those branches stores values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "position", "itemTypeId", "htmlContent", "imageUrl", "redirectLink", "label",
        "imageFormat", "labelPosition", "isTrackingEnable", "isOpenningTab", "article", "search", "analytics"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * The "name" argument is passed as the field name, but this one instance parses every string
     * property of the item.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTrackingEnable")

    private val nullableCmsArticleAdapter: JsonAdapter<CmsArticle?> =
        moshi.adapter(CmsArticle::class.java, emptySet(), "article")

    private val nullableCmsSearchAdapter: JsonAdapter<CmsSearch?> =
        moshi.adapter(CmsSearch::class.java, emptySet(), "search")

    private val nullableHomeTrackingAdapter: JsonAdapter<HomeTracking?> =
        moshi.adapter(HomeTracking::class.java, emptySet(), "analytics")

    override fun fromJson(reader: JsonReader): CmsItem {
        reader.beginObject()
        // Every local starts null, so a key absent from the JSON leaves that property null in the
        // result instead of failing.
        var id: Long? = null
        var name: String? = null
        var position: Int? = null
        var itemTypeId: Int? = null
        var htmlContent: String? = null
        var imageUrl: String? = null
        var redirectLink: String? = null
        var label: String? = null
        var imageFormat: String? = null
        var labelPosition: String? = null
        var isTrackingEnable: Boolean? = null
        var isOpenningTab: Boolean? = null
        var article: CmsArticle? = null
        var search: CmsSearch? = null
        var analytics: HomeTracking? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key is read again so its later value
            // replaces the earlier one. For {"position":3,"itemTypeId":7}, selectName returns 2
            // then 3, setting position to 3 and itemTypeId to 7.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> position = nullableIntAdapter.fromJson(reader)
                3 -> itemTypeId = nullableIntAdapter.fromJson(reader)
                4 -> htmlContent = nullableStringAdapter.fromJson(reader)
                5 -> imageUrl = nullableStringAdapter.fromJson(reader)
                6 -> redirectLink = nullableStringAdapter.fromJson(reader)
                7 -> label = nullableStringAdapter.fromJson(reader)
                8 -> imageFormat = nullableStringAdapter.fromJson(reader)
                9 -> labelPosition = nullableStringAdapter.fromJson(reader)
                10 -> isTrackingEnable = nullableBooleanAdapter.fromJson(reader)
                11 -> isOpenningTab = nullableBooleanAdapter.fromJson(reader)
                12 -> article = nullableCmsArticleAdapter.fromJson(reader)
                13 -> search = nullableCmsSearchAdapter.fromJson(reader)
                14 -> analytics = nullableHomeTrackingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The item is built only after endObject returns, so a malformed object throws before any
        // CmsItem exists.
        reader.endObject()
        return CmsItem(
            id = id,
            name = name,
            position = position,
            itemTypeId = itemTypeId,
            htmlContent = htmlContent,
            imageUrl = imageUrl,
            redirectLink = redirectLink,
            label = label,
            imageFormat = imageFormat,
            labelPosition = labelPosition,
            isTrackingEnable = isTrackingEnable,
            isOpenningTab = isOpenningTab,
            article = article,
            search = search,
            analytics = analytics
        )
    }

    override fun toJson(writer: JsonWriter, value_: CmsItem?) {
        // A null item is rejected with NullPointerException rather than written as JSON null;
        // callers wanting null output must use the nullSafe wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in the same order as the options table, so reading this output back
        // hits branches 0 to 14 in sequence.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("itemTypeId")
        nullableIntAdapter.toJson(writer, value_.itemTypeId)
        writer.name("htmlContent")
        nullableStringAdapter.toJson(writer, value_.htmlContent)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("redirectLink")
        nullableStringAdapter.toJson(writer, value_.redirectLink)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("imageFormat")
        nullableStringAdapter.toJson(writer, value_.imageFormat)
        writer.name("labelPosition")
        nullableStringAdapter.toJson(writer, value_.labelPosition)
        writer.name("isTrackingEnable")
        nullableBooleanAdapter.toJson(writer, value_.isTrackingEnable)
        writer.name("isOpenningTab")
        nullableBooleanAdapter.toJson(writer, value_.isOpenningTab)
        writer.name("article")
        nullableCmsArticleAdapter.toJson(writer, value_.article)
        writer.name("search")
        nullableCmsSearchAdapter.toJson(writer, value_.search)
        writer.name("analytics")
        nullableHomeTrackingAdapter.toJson(writer, value_.analytics)
        writer.endObject()
    }

    /**
     * Capacity 29 matches the text exactly: 20 characters of "GeneratedJsonAdapter" plus 9 of
     * "(CmsItem)".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter")
        append("(CmsItem)")
    }
}

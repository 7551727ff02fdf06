/*
 * Reads a TemplateAttribute from a JSON object and writes one back, mapping JSON keys such as
 * "color", "colors", "pagetype" and "widgettype" onto the model's differently named properties.
 * fromJson gathers each recognised value into a local variable and builds the model only after the
 * whole object has been read. toJson writes every key in a fixed order. Each value type gets one
 * nested adapter, built once from the constructor's Moshi instance; the Boolean and String
 * adapters are each shared by four fields.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.bumptech.glide.d
import com.google.firebase.crashlytics.internal.model.m0
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TemplateAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateAttribute>() {

    /**
     * Each name's position here is the index selectName returns, so this order must match the when
     * branches in fromJson. For example, "media" is index 6 and fills media.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nopodium", "nostory", "comingsale", "color", "colors", "name", "media", "timer", "url", "pagetype", "bordercolor", "widgettype")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = c.b(moshi, Boolean::class.javaObjectType, "nopodium", "moshi.adapter(Boolean::c\u2026, emptySet(), \"nopodium\")")

    private val nullableStringAdapter: JsonAdapter<String?> = c.b(moshi, String::class.java, "backgroundColor", "moshi.adapter(String::cl\u2026Set(), \"backgroundColor\")")

    private val nullableColorsAdapter: JsonAdapter<Colors?> = c.b(moshi, Colors::class.java, "bgColors", "moshi.adapter(Colors::cl\u2026  emptySet(), \"bgColors\")")

    private val nullableMediaAdapter: JsonAdapter<Media?> = c.b(moshi, Media::class.java, "media", "moshi.adapter(Media::cla\u2026     emptySet(), \"media\")")

    private val nullableIntAdapter: JsonAdapter<Int?> = c.b(moshi, Int::class.javaObjectType, "pageType", "moshi.adapter(Int::class\u2026  emptySet(), \"pageType\")")

    private val nullableListOfEarlyBirdsDataAdapter: JsonAdapter<List<EarlyBirdsData>?> = d.a(moshi, m0.k(List::class.java, EarlyBirdsData::class.java), "widgetType", "moshi.adapter(Types.newP\u2026emptySet(), \"widgetType\")")

    override fun fromJson(reader: JsonReader): TemplateAttribute {
        reader.beginObject()
        // Every field starts as null, so a key absent from the JSON leaves the matching property
        // null in the result.
        var nopodium: Boolean? = null
        var nostory: Boolean? = null
        var comingsale: Boolean? = null
        var backgroundColor: String? = null
        var bgColors: Colors? = null
        var name: String? = null
        var media: Media? = null
        var timer: Boolean? = null
        var url: String? = null
        var pageType: Int? = null
        var borderColor: String? = null
        var widgetType: List<EarlyBirdsData>? = null
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their value. If a key appears
            // twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> nopodium = nullableBooleanAdapter.fromJson(reader)
                1 -> nostory = nullableBooleanAdapter.fromJson(reader)
                2 -> comingsale = nullableBooleanAdapter.fromJson(reader)
                3 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                4 -> bgColors = nullableColorsAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> media = nullableMediaAdapter.fromJson(reader)
                7 -> timer = nullableBooleanAdapter.fromJson(reader)
                8 -> url = nullableStringAdapter.fromJson(reader)
                9 -> pageType = nullableIntAdapter.fromJson(reader)
                10 -> borderColor = nullableStringAdapter.fromJson(reader)
                11 -> widgetType = nullableListOfEarlyBirdsDataAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, which leaves the reader positioned after this
        // object for the caller.
        reader.endObject()
        return TemplateAttribute(nopodium, nostory, comingsale, backgroundColor, bgColors, name, media, timer, url, pageType, borderColor, widgetType)
    }

    override fun toJson(writer: JsonWriter, value_: TemplateAttribute?) {
        // This adapter cannot write a null model itself; callers that need null support must use
        // the nullSafe wrapper named in the message.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each name is followed by its value through the matching nested adapter, null values
        // included, in the same order as options.
        writer.name("nopodium")
        nullableBooleanAdapter.toJson(writer, value_.nopodium)
        writer.name("nostory")
        nullableBooleanAdapter.toJson(writer, value_.nostory)
        writer.name("comingsale")
        nullableBooleanAdapter.toJson(writer, value_.comingsale)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("colors")
        nullableColorsAdapter.toJson(writer, value_.bgColors)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("timer")
        nullableBooleanAdapter.toJson(writer, value_.timer)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("pagetype")
        nullableIntAdapter.toJson(writer, value_.pageType)
        writer.name("bordercolor")
        nullableStringAdapter.toJson(writer, value_.borderColor)
        writer.name("widgettype")
        nullableListOfEarlyBirdsDataAdapter.toJson(writer, value_.widgetType)
        writer.endObject()
    }

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(39, "TemplateAttribute")
}

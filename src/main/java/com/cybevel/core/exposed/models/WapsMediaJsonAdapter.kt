/*
 * Converts WapsMedia to and from a JSON object by hand, using four shared nullable adapters for
 * the Boolean, String, Long and Int fields. toJson writes all fourteen keys in a fixed order.
 * fromJson reads keys in any order into local variables, matching them by their index in options,
 * and builds the data class only after the closing brace is read. The index of each key in options
 * must stay in step with the when branches in fromJson.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WapsMediaJsonAdapter(moshi: Moshi) : JsonAdapter<WapsMedia>() {

    /**
     * selectName returns a key's position in this list, which is 0 for "blank" through 13 for
     * "pictoColor". Reordering or inserting keys here would send values to the wrong properties
     * unless the when branches are renumbered to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("blank", "clickRef", "link", "mediaId", "ExtId", "TexteAff", "slotId", "slotNumber", "template", "url", "campaignName", "condition", "bgColor", "pictoColor")
    /**
     * javaObjectType asks for the boxed type, so the adapter can carry null. No qualifier
     * annotations are passed, and the last argument labels the property for Moshi.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBlank")
    /**
     * This one adapter serves every String field, not only clickReference.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clickReference")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "slotNumber")

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(31, "WapsMedia")

    override fun toJson(
        writer: JsonWriter,
        value_: WapsMedia?
    ) {
        // A null record is rejected rather than written as JSON null; callers needing that
        // behaviour must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapter. Whether a null field's key then
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        with(writer) {
            name("blank")
            nullableBooleanAdapter.toJson(this, value_.isBlank)
            name("clickRef")
            nullableStringAdapter.toJson(this, value_.clickReference)
            name("link")
            nullableStringAdapter.toJson(this, value_.link)
            name("mediaId")
            nullableLongAdapter.toJson(this, value_.id)
            name("ExtId")
            nullableStringAdapter.toJson(this, value_.extId)
            name("TexteAff")
            nullableStringAdapter.toJson(this, value_.label)
            name("slotId")
            nullableLongAdapter.toJson(this, value_.slotId)
            name("slotNumber")
            nullableIntAdapter.toJson(this, value_.slotNumber)
            name("template")
            nullableStringAdapter.toJson(this, value_.template)
            name("url")
            nullableStringAdapter.toJson(this, value_.url)
            name("campaignName")
            // The wapsSlot property goes out under the key "campaignName", mirroring the mapping
            // in fromJson.
            nullableStringAdapter.toJson(this, value_.wapsSlot)
            name("condition")
            nullableStringAdapter.toJson(this, value_.condition)
            name("bgColor")
            nullableStringAdapter.toJson(this, value_.backgroundColor)
            name("pictoColor")
            nullableStringAdapter.toJson(this, value_.pictoColor)
        }
        writer.endObject()
    }

    /**
     * Throws if the next token is not an object, and lets a value of the wrong JSON type fail
     * inside its field adapter. Absent keys are not an error, so {} gives a WapsMedia with all
     * fields null.
     */
    override fun fromJson(reader: JsonReader): WapsMedia {
        return run {
            // Every local starts as null, which is what a property keeps when its key never
            // appears.
            var _isBlank: Boolean? = null
            var _clickReference: String? = null
            var _link: String? = null
            var _id: Long? = null
            var _extId: String? = null
            var _label: String? = null
            var _slotId: Long? = null
            var _slotNumber: Int? = null
            var _template: String? = null
            var _url: String? = null
            var _wapsSlot: String? = null
            var _condition: String? = null
            var _backgroundColor: String? = null
            var _pictoColor: String? = null

            reader.beginObject()
            with(reader) {
                while (hasNext()) {
                    // A repeated key overwrites the earlier value. For example, {"mediaId": 5,
                    // "x": 1} matches index 3, so _id is 5, and then takes the -1 branch for "x".
                    when (selectName(options)) {
                        0 ->
                            _isBlank = nullableBooleanAdapter.fromJson(
                                this
                            )

                        1 ->
                            _clickReference = nullableStringAdapter.fromJson(
                                this
                            )

                        2 -> {
                            _link = nullableStringAdapter.fromJson(this)
                        }

                        3 -> {
                            _id = nullableLongAdapter.fromJson(this)
                        }

                        4 -> {
                            _extId = nullableStringAdapter.fromJson(this)
                        }

                        5 ->
                            _label = nullableStringAdapter.fromJson(
                                this
                            )

                        6 ->
                            _slotId = nullableLongAdapter.fromJson(
                                this
                            )

                        7 ->
                            _slotNumber = nullableIntAdapter.fromJson(
                                this
                            )

                        8 ->
                            _template = nullableStringAdapter.fromJson(
                                this
                            )

                        9 ->
                            _url = nullableStringAdapter.fromJson(
                                this
                            )

                        // Index 10 is "campaignName", stored in wapsSlot.
                        10 -> {
                            _wapsSlot = nullableStringAdapter.fromJson(this)
                        }

                        11 ->
                            _condition = nullableStringAdapter.fromJson(
                                this
                            )

                        12 ->
                            _backgroundColor = nullableStringAdapter.fromJson(
                                this
                            )

                        13 ->
                            _pictoColor = nullableStringAdapter.fromJson(
                                this
                            )

                        -1 -> {
                            // Unknown key: skip both name and value
                            skipName()
                            // On -1 the name is not consumed by selectName, so skipping it first
                            // keeps the reader aligned before the value is skipped.
                            skipValue()
                        }
                    }
                }
                // Consumes the closing brace. Without it, a reader holding an enclosing array or
                // object would be left inside this object.
                endObject()
            }
            // Named arguments keep each local matched to its property even though the JSON keys
            // differ from the property names.
            WapsMedia(
                isBlank = _isBlank,
                clickReference = _clickReference,
                link = _link,
                id = _id,
                extId = _extId,
                label = _label,
                slotId = _slotId,
                slotNumber = _slotNumber,
                template = _template,
                url = _url,
                wapsSlot = _wapsSlot,
                condition = _condition,
                backgroundColor = _backgroundColor,
                pictoColor = _pictoColor
            )
        }
    }
}

/*
 * Converts Message objects to and from JSON objects with six optional keys, handing each value to
 * a Moshi adapter for its type. fromJson walks the object's keys once and matches each one against
 * the options table by index, so the order of names in options must match the branch numbers in
 * the when. toJson writes all six keys in a fixed order every time and writes null for any field
 * that is null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message>() {

    /**
     * Each name's position here is its branch number in fromJson; for example "isBlocked" is index
     * 2, so reordering this list without changing the when would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("button", "buttonCancel", "isBlocked",
        "mode", "text", "title")

    /**
     * The same adapter serves both button and buttonCancel.
     */
    private val nullableButtonAdapter: JsonAdapter<Button?> =
        moshi.adapter(Button::class.java, emptySet(), "button")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBlocked")

    /**
     * Reused for the mode, text and title values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mode")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Message").append(')') }

    override fun fromJson(reader: JsonReader): Message {
        reader.beginObject()
        var button: Button? = null
        var buttonCancel: Button? = null
        var isBlocked: Boolean? = null
        var mode: String? = null
        var text: String? = null
        var title: String? = null
        // A key missing from the input leaves its field null, and a repeated key overwrites the
        // value read before it.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so the reader lands on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> button = nullableButtonAdapter.fromJson(reader)
                1 -> buttonCancel = nullableButtonAdapter.fromJson(reader)
                2 -> isBlocked = nullableBooleanAdapter.fromJson(reader)
                3 -> mode = nullableStringAdapter.fromJson(reader)
                4 -> text = nullableStringAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Message(
            button = button,
            buttonCancel = buttonCancel,
            isBlocked = isBlocked,
            mode = mode,
            text = text,
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Message?) {
        // A null Message is rejected rather than written as JSON null; callers that need null
        // output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("button")
        nullableButtonAdapter.toJson(writer, value_.button)
        writer.name("buttonCancel")
        nullableButtonAdapter.toJson(writer, value_.buttonCancel)
        writer.name("isBlocked")
        nullableBooleanAdapter.toJson(writer, value_.isBlocked)
        writer.name("mode")
        nullableStringAdapter.toJson(writer, value_.mode)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }}

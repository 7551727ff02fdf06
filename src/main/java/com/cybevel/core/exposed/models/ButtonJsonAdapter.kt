/*
 * Converts Button to and from JSON, with the two String fields sharing one adapter and the
 * template and the enabled flag going through their own Moshi adapters. fromJson fills local
 * variables as keys arrive in any order, skips unknown keys and builds the Button once the object
 * ends. toJson writes all four keys in a fixed order. Both methods expect the reader or writer to
 * sit at the start of an object.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Button>() {
    /**
     * The index order must match the when branches: 0 label, 1 action, 2 template, 3 enabled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "action",
            "template", "enabled")

    /**
     * Used for both label and action.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "label")

    private val nullableTemplateAdapter: JsonAdapter<Template?> = moshi.adapter(Template::class.java,
            emptySet(), "template")

    /**
     * The boxed Boolean adapter lets a JSON null read as null instead of failing, and enabled
     * stays null, not false, when its key is absent.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").
            append("Button").append(')') }

    override fun fromJson(reader: JsonReader): Button {
        reader.beginObject()
        var label: String? = null
        var action: String? = null
        var template: Template? = null
        var enabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    action = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    template = nullableTemplateAdapter.fromJson(reader)
                }
                3 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The positional arguments follow the constructor order label, action, template, enabled;
        // reordering Button's properties would silently swap label and action.
        return Button(
            label,
            action,
            template,
            enabled
        )
    }

    override fun toJson(writer: JsonWriter, value_: Button?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("template")
        nullableTemplateAdapter.toJson(writer, value_.template)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}

/*
 * Serializes Quantity as a four-key JSON object and parses it back, using one Moshi delegate
 * adapter per property type, all created in the constructor from the supplied Moshi. The options
 * order label, model, maxqtytocart, sizeUnique matches the when indices 0 to 3 in fromJson and the
 * write order in toJson. Parsing fills nullable locals and constructs Quantity once the closing
 * brace is consumed.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuantityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Quantity>() {
    private val options = JsonReader.Options.of(
        "label",
        "model",
        "maxqtytocart",
        "sizeUnique",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = c.b(
        moshi,
        String::class.java,
        "label",
        "moshi.adapter(String::cl\u2026     emptySet(), \"label\")",
    )

    private val nullableModelAdapter: JsonAdapter<Model?> = c.b(
        moshi,
        Model::class.java,
        "model",
        "moshi.adapter(Model::cla\u2026     emptySet(), \"model\")",
    )

    /**
     * Int::class.javaObjectType is java.lang.Integer, so the delegate works with a value that can
     * be null, matching the Int? property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = c.b(
        moshi,
        Int::class.javaObjectType,
        "maxqtytocart",
        "moshi.adapter(Int::class\u2026ptySet(), \"maxqtytocart\")",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = c.b(
        moshi,
        Boolean::class.javaObjectType,
        "sizeUnique",
        "moshi.adapter(Boolean::c\u2026emptySet(), \"sizeUnique\")",
    )

    override fun toJson(writer: JsonWriter, value_: Quantity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and a null property still gets its name
        // written before the delegate runs.
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("model")
        nullableModelAdapter.toJson(writer, value_.model)
        writer.name("maxqtytocart")
        nullableIntAdapter.toJson(writer, value_.maxqtytocart)
        writer.name("sizeUnique")
        nullableBooleanAdapter.toJson(writer, value_.sizeUnique)
        writer.endObject()
    }

    override fun toString(): String =
        StoreHelpers.buildStringWithCapacity(30, "Quantity")

    override fun fromJson(reader: JsonReader): Quantity {
        reader.beginObject()
        var label: String? = null
        var model: Model? = null
        var maxqtytocart: Int? = null
        var sizeUnique: Boolean? = null
        // Example: {"maxqtytocart": 5, "sizeUnique": true, "note": "x"} gives index 2, then 3,
        // then -1. The Int delegate reads 5, the Boolean delegate reads true, and note is skipped,
        // while label and model stay null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    model = nullableModelAdapter.fromJson(reader)
                }
                2 -> {
                    maxqtytocart = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    sizeUnique = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for any enclosing
        // adapter.
        reader.endObject()
        return Quantity(
            label = label,
            model = model,
            maxqtytocart = maxqtytocart,
            sizeUnique = sizeUnique,
        )
    }
}

/*
 * Reads and writes MPCartProductSized as a JSON object with keys "id" and "name". Unknown keys are
 * skipped, and missing keys stay null. Writing always emits both keys in that order, and a null
 * object is rejected.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MPCartProductSizedJsonAdapter(moshi: Moshi) : JsonAdapter<MPCartProductSized>() {
    /**
     * Index 0 is "id" and index 1 is "name", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    /**
     * One String adapter serves both fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")
    override fun toString(): String = StoreHelpers.buildStringWithCapacity(40, "MPCartProductSized")
    override fun fromJson(reader: JsonReader): MPCartProductSized {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // This consumes the whole value of an unrecognised key, however deeply nested,
                    // before moving on.
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Both values may be null, for example {} gives MPCartProductSized(null, null).
        return MPCartProductSized(id, name)
    }
    
    override fun toJson(writer: JsonWriter, value_: MPCartProductSized?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
    
}

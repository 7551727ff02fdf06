/*
 * Converts MPCartResult to and from a JSON object with an integer "id" and a nested "status".
 * fromJson collects both into locals, skips any other key and builds the result after endObject.
 * toJson rejects a null result and writes both keys in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MPCartResultJsonAdapter(moshi: Moshi) : JsonAdapter<MPCartResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status")
    /**
     * The boxed Integer adapter accepts JSON null. A non-integral id such as 1.5 fails with a
     * JsonDataException.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")
    /**
     * The Status adapter is looked up from Moshi once at construction and reused for every read
     * and write.
     */
    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter<Status?>(Status::class.java, emptySet(), "status")
    override fun toString(): String = StoreHelpers.buildStringWithCapacity(34, "MPCartResult")
    override fun fromJson(reader: JsonReader): MPCartResult {
        reader.beginObject()
        var id: Int? = null
        var status: Status? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                // A repeated "status" key keeps only the last value read.
                1 -> status = nullableStatusAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MPCartResult(id, status)
    }
    
    override fun toJson(writer: JsonWriter, value_: MPCartResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
    
}

package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class ResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Response<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(30, "Response")

    override fun fromJson(reader: JsonReader): Response<T> {
        var status: Status? = null
        var data: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStatusAdapter.fromJson(reader)
                1 -> data = nullableTNullableAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Response(status = status, data = data)
    }

    override fun toJson(writer: JsonWriter, value: Response<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value.status)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}

package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RelayJsonAdapter(moshi: Moshi) : JsonAdapter<Relay>() {
    private val options: JsonReader.Options = JsonReader.Options.of("info", "opening")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "info")

    private val nullableListOfOpeningAdapter: JsonAdapter<List<Opening>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Opening::class.java), emptySet(), "opening")

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(27, "Relay")

    override fun fromJson(reader: JsonReader): Relay {
        var info: String? = null
        var opening: List<Opening>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> info = nullableStringAdapter.fromJson(reader)
                1 -> opening = nullableListOfOpeningAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Relay(info = info, opening = opening)
    }

    override fun toJson(writer: JsonWriter, value_: Relay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("opening")
        nullableListOfOpeningAdapter.toJson(writer, value_.opening)
        writer.endObject()
    }
}

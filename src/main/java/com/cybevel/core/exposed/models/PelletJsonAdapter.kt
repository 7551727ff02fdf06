/*
 * Reads and writes Pellet as a JSON object with firstText and secondText, using one Moshi String
 * adapter for both. Parsing collects the fields into locals and builds the Pellet only after the
 * closing brace has been consumed.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PelletJsonAdapter(moshi: Moshi) : JsonAdapter<Pellet?>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstText", "secondText")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstText")

  override fun toString(): String = "GeneratedJsonAdapter(Pellet)"

  override fun fromJson(reader: JsonReader): Pellet {
    var firstText: String? = null
    var secondText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstText = nullableStringAdapter.fromJson(reader)
        1 -> secondText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards a nested object or array as a whole, so an unknown field with
          // structured content is dropped without being inspected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Pellet(
        firstText = firstText,
        secondText = secondText
    )
  }

  override fun toJson(writer: JsonWriter, value_: Pellet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written in this order. Whether a null field comes out as null or is
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("firstText")
    nullableStringAdapter.toJson(writer, value_.firstText)
    writer.name("secondText")
    nullableStringAdapter.toJson(writer, value_.secondText)
    writer.endObject()
  }
}

/*
 * Converts GridTemplate to and from JSON by hand with Moshi's streaming reader and writer.
 * fromJson matches each key against the options table, hands the value to the adapter for its
 * type, and builds the object only after the closing brace; toJson writes the four keys in a fixed
 * order.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GridTemplateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GridTemplate>() {
  /**
   * The order here fixes the indexes selectName returns: type is 0, url 1, action 2, label 3, and
   * the when branches below rely on that.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "url", "action", "label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun fromJson(reader: JsonReader): GridTemplate {
    var type: Int? = null
    var url: String? = null
    var action: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"type":2,"x":1}, type gets 2 while x gives -1 and is skipped, yielding
      // GridTemplate(2, null, null, null); a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> type = nullableIntAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> action = nullableStringAdapter.fromJson(reader)
        3 -> label = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GridTemplate(
        type = type,
        url = url,
        action = action,
        label = label
    )
  }

  override fun toJson(writer: JsonWriter, value: GridTemplate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value.action)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.endObject()
  }

  override fun toString(): String = StoreHelpers.buildStringWithCapacity(34, "GridTemplate")
}

/*
 * Reads and writes Guid as a JSON object whose only known key, guid, holds an array of strings
 * decoded by a Moshi list adapter.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GuidJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Guid>() {
  private val options: JsonReader.Options = JsonReader.Options.of("guid")

  /**
   * Built once from the List<String> type, so every read and write through this adapter reuses it.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "guid")

  override fun fromJson(reader: JsonReader): Guid {
    var guid: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"guid":["a","b"],"v":1}, guid becomes [a, b] and v is skipped; without a guid key the
      // result is Guid(null).
      when (reader.selectName(options)) {
        0 -> guid = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Guid(
        guid = guid
    )
  }

  override fun toJson(writer: JsonWriter, value: Guid?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guid")
    // Whether a null guid writes a name at all depends on the writer's serializeNulls setting.
    nullableListOfStringAdapter.toJson(writer, value.guid)
    writer.endObject()
  }

  override fun toString(): String = StoreHelpers.buildStringWithCapacity(26, "Guid")
}

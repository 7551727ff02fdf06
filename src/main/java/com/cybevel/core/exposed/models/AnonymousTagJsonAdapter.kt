/*
 * Converts AnonymousTag to and from a JSON object. fromJson matches each key against options and
 * decodes its value with either a shared nullable string adapter or a map adapter, both taken from
 * the given Moshi instance, then builds the tag from what it found. toJson writes all four keys in
 * a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AnonymousTagJsonAdapter(moshi: Moshi) : JsonAdapter<AnonymousTag>() {
  /**
   * selectName returns the index into this list, so the key order here must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tracker", "name", "type", "args")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tracker")

  /**
   * Values inside args go through Moshi's standard object adapter, so a JSON number such as 3
   * comes back as the Double 3.0.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "args")

  override fun fromJson(reader: JsonReader): AnonymousTag {
    var tracker: String? = null
    var name: String? = null
    var type: String? = null
    var args: Map<String, Any?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Absent keys leave their property null, and a key repeated in the object overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> tracker = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> args = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnonymousTag(
        tracker = tracker,
        name = name,
        type = type,
        args = args
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnonymousTag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tracker")
    nullableStringAdapter.toJson(writer, value_.tracker)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("args")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.args)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length of the result: 21 characters of prefix, 12 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AnonymousTag").append(')') }
}

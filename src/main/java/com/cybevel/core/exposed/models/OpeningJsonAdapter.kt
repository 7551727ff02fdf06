/*
 * Reads and writes Opening as a JSON object with the keys day and schedule, using one shared
 * nullable string adapter for both. fromJson ignores unknown keys and leaves missing ones null;
 * toJson writes both keys in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [Opening].
 */
public class OpeningJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Opening>() {
  private val options: JsonReader.Options = JsonReader.Options.of("day", "schedule")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "day")

  /**
   * The capacity of 29 is 21 for the prefix, 7 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Opening").append(')') }

  override fun fromJson(reader: JsonReader): Opening {
    var day: String? = null
    var schedule: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For {"day":"Mon","x":1}, the day branch runs, x takes the -1 branch and is skipped, and
      // schedule stays null.
      when (reader.selectName(options)) {
        0 -> day = nullableStringAdapter.fromJson(reader)
        1 -> schedule = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Opening(
        day = day,
        schedule = schedule
    )
  }

  /**
   * Null property values are passed through to the string adapter, so whether a null day appears
   * in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Opening?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    nullableStringAdapter.toJson(writer, value_.day)
    writer.name("schedule")
    nullableStringAdapter.toJson(writer, value_.schedule)
    writer.endObject()
  }
}

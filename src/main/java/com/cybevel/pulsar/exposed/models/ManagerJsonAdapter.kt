/*
 * Converts a Manager to and from a JSON object whose "trackers" and "tags" arrays pass through
 * list adapters that Moshi builds from the element types. Keys are matched by their index in
 * options, unknown keys are skipped, and missing keys leave the property null.
 */
package com.cybevel.pulsar.exposed.models

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [com.squareup.moshi.JsonAdapter] for [Manager].
 */
public class ManagerJsonAdapter(moshi: Moshi) : JsonAdapter<Manager>() {
  private val options: JsonReader.Options = JsonReader.Options.of("trackers", "tags")

  // Parameterized List<Tracker> / List<Tag> types for the list adapters.
  private val nullableListOfTrackerAdapter: JsonAdapter<List<Tracker>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tracker::class.java), emptySet(), "trackers")

  private val nullableListOfTagAdapter: JsonAdapter<List<Tag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tag::class.java), emptySet(), "tags")

  /**
   * A capacity of 29 is the exact length of the text: 21 prefix characters, 7 for Manager and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(",
      "Manager", ")") }

  public override fun fromJson(reader: JsonReader): Manager {
    var trackers: List<Tracker>? = null
    var tags: List<Tag>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is trackers and index 1 is tags, following the order in options. A repeated key
      // keeps its last list.
      when (reader.selectName(options)) {
        0 -> trackers = nullableListOfTrackerAdapter.fromJson(reader)
        1 -> tags = nullableListOfTagAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Manager(
        trackers = trackers,
        tags = tags
        )
  }

  public override fun toJson(writer: JsonWriter, value_: Manager?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always written, and a null list is written or dropped according to the
    // writer's serializeNulls setting.
    writer.name("trackers")
    nullableListOfTrackerAdapter.toJson(writer, value_.trackers)
    writer.name("tags")
    nullableListOfTagAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}

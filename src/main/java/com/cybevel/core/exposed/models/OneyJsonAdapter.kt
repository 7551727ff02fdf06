/*
 * Converts Oney to and from a JSON object. It maps link_tuto and link_simulation to linkTutorial
 * and linkSimulation, and delegates media to the adapter Moshi resolves for Media. Reading accepts
 * keys in any order and ignores unknown ones; writing always emits the three keys in declaration
 * order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [Oney].
 */
public class OneyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Oney>() {
  private val options: JsonReader.Options = JsonReader.Options.of("media", "link_tuto",
      "link_simulation")

  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java,
      emptySet(), "media")

  /**
   * This adapter is shared by both link properties; "linkTutorial" only names the property in
   * lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "linkTutorial")

  /**
   * The capacity of 26 is 21 for the prefix, 4 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Oney").append(')') }

  override fun fromJson(reader: JsonReader): Oney {
    var media: Media? = null
    var linkTutorial: String? = null
    var linkSimulation: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and any key not in options is skipped along
      // with its value.
      when (reader.selectName(options)) {
        0 -> media = nullableMediaAdapter.fromJson(reader)
        1 -> linkTutorial = nullableStringAdapter.fromJson(reader)
        2 -> linkSimulation = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Oney(
        media = media,
        linkTutorial = linkTutorial,
        linkSimulation = linkSimulation
    )
  }

  /**
   * A null Oney throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Oney?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.name("link_tuto")
    nullableStringAdapter.toJson(writer, value_.linkTutorial)
    writer.name("link_simulation")
    nullableStringAdapter.toJson(writer, value_.linkSimulation)
    writer.endObject()
  }
}

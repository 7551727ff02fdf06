/*
 * Reads and writes Slot as a JSON object with keys "id", "template" and "analytics". Only the loop
 * over keys and the field order live here. The string list, Template and HomeTracking values are
 * each converted by an adapter obtained from the Moshi instance, so those adapters set their
 * nested format.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

class SlotJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Slot>() {
  /**
   * The order here gives the selectName indices used in fromJson: 0 is "id", 1 is "template" and 2
   * is "analytics".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "template", "analytics")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(), "id")

  private val nullableTemplateAdapter: JsonAdapter<Template?> = moshi.adapter(Template::class.java,
      emptySet(), "template")

  private val nullableHomeTrackingAdapter: JsonAdapter<HomeTracking?> =
      moshi.adapter(HomeTracking::class.java, emptySet(), "analytics")

  override fun fromJson(reader: JsonReader): Slot {
    var id: List<String>? = null
    var template: Template? = null
    var analytics: HomeTracking? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any other key yields -1 and is skipped with its whole value, nested objects included. A
      // missing key leaves that property null.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableListOfStringAdapter.fromJson(reader)
        }
        1 -> {
          template = nullableTemplateAdapter.fromJson(reader)
        }
        2 -> {
          analytics = nullableHomeTrackingAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Slot(
        id = id,
        template = template,
        analytics = analytics
    )
  }

  override fun toJson(writer: JsonWriter, value_: Slot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written in the fixed order id, template, analytics, whatever order they
    // were read in.
    writer.beginObject()
    writer.name("id")
    nullableListOfStringAdapter.toJson(writer, value_.id)
    writer.name("template")
    nullableTemplateAdapter.toJson(writer, value_.template)
    writer.name("analytics")
    nullableHomeTrackingAdapter.toJson(writer, value_.analytics)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Slot").append(')')
  }
}

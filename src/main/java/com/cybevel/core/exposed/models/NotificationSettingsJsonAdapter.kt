/*
 * Decodes and encodes the top-level NotificationSettings object. The section list goes through
 * Moshi's NotificationSection adapter, which in turn descends to items. The blacklist uses a
 * List<String> adapter.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationSettings>() {

  /**
   * Indices 0 and 1 here are what the when in fromJson tests.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notifsection",
      "campaignsblacklist")

  private val nullableListOfNotificationSectionAdapter:
      JsonAdapter<List<NotificationSection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NotificationSection::class.java),
      emptySet(), "sections")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "campaignsBlacklist")

  override fun fromJson(reader: JsonReader): NotificationSettings? {
    var sections: List<NotificationSection>? = null
    var campaignsBlacklist: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped. If a key repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> sections = nullableListOfNotificationSectionAdapter.fromJson(reader)
        1 -> campaignsBlacklist = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With neither key present, both lists are null, not empty.
    return NotificationSettings(
        sections = sections,
        campaignsBlacklist = campaignsBlacklist
    )
  }

  override fun toJson(writer: JsonWriter, value: NotificationSettings?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notifsection")
    nullableListOfNotificationSectionAdapter.toJson(writer, value.sections)
    // Keys are written in the same order as options. A null list's output depends on the writer's
    // serializeNulls setting.
    writer.name("campaignsblacklist")
    nullableListOfStringAdapter.toJson(writer, value.campaignsBlacklist)
    writer.endObject()
  }

  /**
   * 42 equals the length of GeneratedJsonAdapter(NotificationSettings): 21 + 20 + 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NotificationSettings")
              .append(')') }
}

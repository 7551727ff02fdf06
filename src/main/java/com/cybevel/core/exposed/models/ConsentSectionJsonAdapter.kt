/*
 * Converts ConsentSection to and from a JSON object, matching keys through one Options table and
 * passing values to adapters built once from the supplied Moshi. Reading collects each field into
 * a local and constructs the section only after endObject, so an unfinished object never yields a
 * partial result. Writing emits all six keys in declaration order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi code-generated adapter for [ConsentSection].
 */
class ConsentSectionJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentSection>() {
  /**
   * Index order here drives the when branches below; mainsettings at index 3 feeds the items
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "desc", "mainsettings", "buttons",
      "links")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  /**
   * Each list element goes through whatever adapter Moshi resolves for ConsentItem; "items" is the
   * property name used in error messages, not a JSON key.
   */
  private val nullableListOfConsentItemAdapter: JsonAdapter<List<ConsentItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConsentItem::class.java),
      emptySet(), "items")

  /**
   * buttons and links share this one adapter because both hold Button lists.
   */
  private val nullableListOfButtonAdapter: JsonAdapter<List<Button>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Button::class.java), emptySet(),
      "buttons")

  override fun fromJson(reader: JsonReader): ConsentSection {
    var icon: String? = null
    var title: String? = null
    var desc: String? = null
    var items: List<ConsentItem>? = null
    var buttons: List<Button>? = null
    var links: List<Button>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icon = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> desc = nullableStringAdapter.fromJson(reader)
        3 -> items = nullableListOfConsentItemAdapter.fromJson(reader)
        4 -> buttons = nullableListOfButtonAdapter.fromJson(reader)
        5 -> links = nullableListOfButtonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConsentSection(
        icon = icon,
        title = title,
        desc = desc,
        items = items,
        buttons = buttons,
        links = links
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsentSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.desc)
    // Written under mainsettings, so output read back by fromJson lands in items again.
    writer.name("mainsettings")
    nullableListOfConsentItemAdapter.toJson(writer, value_.items)
    writer.name("buttons")
    nullableListOfButtonAdapter.toJson(writer, value_.buttons)
    writer.name("links")
    nullableListOfButtonAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ConsentSection)"
}

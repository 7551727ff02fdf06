/*
 * Converts NotificationSubItem to and from a JSON object. Reading walks the object's keys once,
 * matches each against options, and sends its value to one of two shared delegate adapters; it
 * then builds the item from whatever was found. Writing emits all six keys in a fixed order
 * through the same delegates. The order of names in options must match the index branches in
 * fromJson.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [NotificationSubItem].
 */
public class NotificationSubItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationSubItem>() {
  /**
   * selectName returns positions in this list, so 0 is typeoptin and 5 is defaultoptin. Reordering
   * the list without changing fromJson would put values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "typeoptin", "label", "optin", "useswitch", "isAPush", "defaultoptin",
  )

  /**
   * One string adapter serves both typeoptin and label; the "typeoptin" argument only names the
   * property in lookup error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "typeoptin")

  /**
   * javaObjectType asks for the boxed Boolean adapter, which accepts JSON null, rather than the
   * primitive one. This single adapter also serves useswitch, isAPush and defaultoptin.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "optin")

  /**
   * The capacity of 41 is the exact output length: 21 characters for the prefix, 19 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NotificationSubItem").append(')') }

  override fun fromJson(reader: JsonReader): NotificationSubItem {
    var typeoptin: String? = null
    var label: String? = null
    var optin: Boolean? = null
    var useswitch: Boolean? = null
    var isAPush: Boolean? = null
    var defaultOptin: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that matches nothing gives -1 and is skipped, after which the reader sits at the
      // next name. A key seen twice is read twice, and the later value wins.
      when (reader.selectName(options)) {
        0 -> typeoptin = nullableStringAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 -> optin = nullableBooleanAdapter.fromJson(reader)
        3 -> useswitch = nullableBooleanAdapter.fromJson(reader)
        4 -> isAPush = nullableBooleanAdapter.fromJson(reader)
        5 -> defaultOptin = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace so that a caller reading an enclosing array or object can
    // continue from the right place.
    reader.endObject()
    // Keys absent from the input stay null. For example, {"label":"x"} yields an item with only
    // label set.
    return NotificationSubItem(
        typeoptin = typeoptin,
        label = label,
        optin = optin,
        useswitch = useswitch,
        isAPush = isAPush,
        defaultOptin = defaultOptin
    )
  }

  /**
   * All six names are written even when their values are null; whether those pairs appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationSubItem?) {
    if (value_ == null) {
      // A null item itself is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("typeoptin")
    nullableStringAdapter.toJson(writer, value_.typeoptin)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("optin")
    nullableBooleanAdapter.toJson(writer, value_.optin)
    writer.name("useswitch")
    nullableBooleanAdapter.toJson(writer, value_.useswitch)
    writer.name("isAPush")
    nullableBooleanAdapter.toJson(writer, value_.isAPush)
    writer.name("defaultoptin")
    nullableBooleanAdapter.toJson(writer, value_.defaultOptin)
    writer.endObject()
  }
}

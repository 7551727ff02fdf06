/*
 * Converts NotificationItem to and from a JSON object key by key. Reading matches each key against
 * a fixed name table and passes the value to a string, boolean or list adapter taken from the
 * Moshi passed in, skipping unmatched keys. Writing emits all nine keys in a fixed order. The
 * delegate adapters are built once and shared by every call.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationItemJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationItem>() {

  /**
   * The key order here fixes the indices 0 to 8 that the when branches in fromJson test, so
   * inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("typeoptin", "label", "desc",
      "optin", "hideswitch", "subsettings", "buttons", "isAPush", "defaultoptin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "typeoptin")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "optin")

  /**
   * This adapter is typed as MutableList even though the property is a List, so toJson must copy
   * the list before writing it.
   */
  private val nullableMutableListOfNotificationSubItemAdapter:
      JsonAdapter<MutableList<NotificationSubItem>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      NotificationSubItem::class.java), emptySet(), "subitems")

  private val nullableListOfButtonAdapter: JsonAdapter<List<Button>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Button::class.java), emptySet(),
      "buttons")

  override fun fromJson(reader: JsonReader): NotificationItem? {
    var typeOptin: String? = null
    var label: String? = null
    var desc: String? = null
    var optin: Boolean? = null
    var hideSwitch: Boolean? = null
    var subItems: MutableList<NotificationSubItem>? = null
    var buttons: List<Button>? = null
    var isAPush: Boolean? = null
    var defaultOptin: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched key in options, or -1 for an unknown key. A
      // key that repeats overwrites its earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> typeOptin = nullableStringAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 -> desc = nullableStringAdapter.fromJson(reader)
        3 -> optin = nullableBooleanAdapter.fromJson(reader)
        4 -> hideSwitch = nullableBooleanAdapter.fromJson(reader)
        5 -> subItems = nullableMutableListOfNotificationSubItemAdapter.fromJson(reader)
        6 -> buttons = nullableListOfButtonAdapter.fromJson(reader)
        7 -> isAPush = nullableBooleanAdapter.fromJson(reader)
        8 -> defaultOptin = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen stay null, so {} yields an item whose nine properties are all null.
    return NotificationItem(
        typeoptin = typeOptin,
        label = label,
        desc = desc,
        optin = optin,
        hideswitch = hideSwitch,
        subitems = subItems,
        buttons = buttons,
        isAPush = isAPush,
        defaultOptin = defaultOptin
    )
  }

  override fun toJson(writer: JsonWriter, value: NotificationItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still reach their adapters. Whether the key then appears with null depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("typeoptin")
    nullableStringAdapter.toJson(writer, value.typeoptin)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value.desc)
    writer.name("optin")
    nullableBooleanAdapter.toJson(writer, value.optin)
    writer.name("hideswitch")
    nullableBooleanAdapter.toJson(writer, value.hideswitch)
    writer.name("subsettings")
    // A null list passes through the safe call as null.
    nullableMutableListOfNotificationSubItemAdapter.toJson(writer, value.subitems?.toMutableList())
    writer.name("buttons")
    nullableListOfButtonAdapter.toJson(writer, value.buttons)
    writer.name("isAPush")
    nullableBooleanAdapter.toJson(writer, value.isAPush)
    writer.name("defaultoptin")
    nullableBooleanAdapter.toJson(writer, value.defaultOptin)
    writer.endObject()
  }

  /**
   * Capacity 38 is exactly the length of GeneratedJsonAdapter(NotificationItem): 21 + 16 + 1
   * characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NotificationItem")
              .append(')') }
}

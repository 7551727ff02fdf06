/*
 * Converts MenuItem to and from a JSON object. The constructor takes one delegate adapter per
 * value type from the given Moshi, and both directions route each field through those delegates.
 * Reading matches each key to an index in options, keeps the decoded value in a local and builds
 * the item once the object closes. Writing emits all ten keys in a fixed order. Submenu arrays go
 * back through Moshi's adapter for MenuItem, so nested items decode the same way.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MenuItemJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItem>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is action, 6 is submenuitems and
   * 9 is colors.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "isDefault", "isNew",
      "label", "labelUpper", "media", "submenuitems", "universeId", "color", "colors")

  /**
   * Shared by action, label, labelUpper and color.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null decodes to null; isDefault and isNew
   * share this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDefault")

  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java,
      emptySet(), "media")

  private val nullableListOfMenuItemAdapter: JsonAdapter<List<MenuItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItem::class.java),
      emptySet(), "submenuItems")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "universeId")

  private val nullableColorsAdapter: JsonAdapter<Colors?> = moshi.adapter(Colors::class.java,
      emptySet(), "colors")

  /**
   * A key that is absent leaves its field null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): MenuItem {
    var action: String? = null
    var isDefault: Boolean? = null
    var isNew: Boolean? = null
    var label: String? = null
    var labelUpper: String? = null
    var media: Media? = null
    var submenuItems: List<MenuItem>? = null
    var universeId: Int? = null
    var color: String? = null
    var colors: Colors? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          action = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          isDefault = nullableBooleanAdapter.fromJson(reader)
        }
        2 -> {
          isNew = nullableBooleanAdapter.fromJson(reader)
        }
        3 -> {
          label = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          labelUpper = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          media = nullableMediaAdapter.fromJson(reader)
        }
        6 -> {
          submenuItems = nullableListOfMenuItemAdapter.fromJson(reader)
        }
        7 -> {
          universeId = nullableIntAdapter.fromJson(reader)
        }
        8 -> {
          color = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          colors = nullableColorsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} yields an item with all ten fields null.
    return MenuItem(
        action = action,
        isDefault = isDefault,
        isNew = isNew,
        label = label,
        labelUpper = labelUpper,
        media = media,
        submenuItems = submenuItems,
        universeId = universeId,
        color = color,
        colors = colors
    )
  }

  /**
   * Every key is written even when its value is null; the delegate then writes a JSON null, and
   * the writer's serializeNulls setting decides whether that pair is kept.
   */
  override fun toJson(writer: JsonWriter, value: MenuItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, value.action)
    writer.name("isDefault")
    nullableBooleanAdapter.toJson(writer, value.isDefault)
    writer.name("isNew")
    nullableBooleanAdapter.toJson(writer, value.isNew)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("labelUpper")
    nullableStringAdapter.toJson(writer, value.labelUpper)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value.media)
    // The JSON key is all lower case, unlike the property name.
    writer.name("submenuitems")
    nullableListOfMenuItemAdapter.toJson(writer, value.submenuItems)
    writer.name("universeId")
    nullableIntAdapter.toJson(writer, value.universeId)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("colors")
    nullableColorsAdapter.toJson(writer, value.colors)
    writer.endObject()
  }

  /**
   * Capacity 30 is the exact length: 21 prefix characters, 8 for MenuItem and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MenuItem").append(')') }
}

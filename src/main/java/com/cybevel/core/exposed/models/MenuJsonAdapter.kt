/*
 * Converts a Menu to and from a JSON object whose one known key, menuitems, holds the list of
 * top-level items; each element is read and written through Moshi's MenuItem adapter.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MenuJsonAdapter(moshi: Moshi) : JsonAdapter<Menu>() {

  private val options: JsonReader.Options = JsonReader.Options.of("menuitems")

  private val nullableListOfMenuItemAdapter: JsonAdapter<List<MenuItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItem::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): Menu {
    var items: List<MenuItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A missing or null menuitems key leaves items null rather than empty.
          items = nullableListOfMenuItemAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other keys are skipped along with their whole values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Menu(
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value: Menu?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menuitems")
    nullableListOfMenuItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  /**
   * 26 is the exact length: 21 prefix characters, 4 for Menu and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Menu").append(')') }
}

/*
 * Reads and writes Sort as a JSON object with five keys. One nullable String adapter serves "id",
 * "name", "default" and "hidden", and a nullable Boolean adapter serves "isselected". fromJson
 * gathers values into locals and builds the Sort once the object ends, while toJson writes all
 * five keys in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SortJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Sort>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "default", "hidden",
      "isselected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Uses the boxed Boolean class so the adapter's result can be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")

  override fun fromJson(reader: JsonReader): Sort {
    var id: String? = null
    var name: String? = null
    // Holds the value for the property named default; the key "default" has index 2 in options.
    var defaultValue: String? = null
    var hidden: String? = null
    var isSelected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options order: for example, "isselected" returns 4 and sets isSelected.
      // A result of -1 means an unknown key, which is skipped with its value.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          defaultValue = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          hidden = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          isSelected = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Sort(
        id = id,
        name = name,
        default = defaultValue,
        hidden = hidden,
        isSelected = isSelected
    )
  }

  override fun toJson(writer: JsonWriter, value_: Sort?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("default")
    nullableStringAdapter.toJson(writer, value_.default)
    writer.name("hidden")
    nullableStringAdapter.toJson(writer, value_.hidden)
    writer.name("isselected")
    nullableBooleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }

  /**
   * Capacity 26 is "GeneratedJsonAdapter(" (21) plus "Sort" (4) plus ")" (1).
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Sort").append(')')
  }
}

/*
 * Converts Category objects to and from JSON with Moshi, reading fields by key in any order and
 * skipping keys it does not know. Sub-adapters for each field type are fetched from the Moshi
 * instance once at construction and reused on every call. Constructor fields are collected into
 * local variables, the object is built after the closing brace, and the two body flags checked and
 * isTop are applied afterwards. Writing emits all nine keys in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
  /**
   * Key positions here are the indices selectName returns, so each when branch number must match
   * this order; reordering keys without renumbering the branches mixes fields up.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("catid", "label", "subcategories",
      "hasfilter", "action", "color", "colors", "checked", "isTop")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * Elements are read through the Category adapter this Moshi instance supplies, so nested
   * subcategories are parsed recursively.
   */
  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
      emptySet(), "subcategories")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasFilter")

  private val nullableColorsAdapter: JsonAdapter<Colors?> = moshi.adapter(Colors::class.java,
      emptySet(), "colors")

  /**
   * Non-null adapter shared by checked and isTop; an explicit JSON null for either makes fromJson
   * throw.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "checked")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter").append('(').append("Category").append(')')
    }

  override fun fromJson(reader: JsonReader): Category {
    reader.beginObject()
    // Every field starts null, so a key absent from the JSON yields null in the Category.
    var id: Long? = null
    var label: String? = null
    var subcategories: List<Category>? = null
    var hasFilter: Boolean? = null
    var action: String? = null
    var color: String? = null
    var colors: Colors? = null
    var checked: Boolean? = null
    var isTop: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 -> subcategories = nullableListOfCategoryAdapter.fromJson(reader)
        3 -> hasFilter = nullableBooleanAdapter.fromJson(reader)
        4 -> action = nullableStringAdapter.fromJson(reader)
        5 -> color = nullableStringAdapter.fromJson(reader)
        6 -> colors = nullableColorsAdapter.fromJson(reader)
        7 -> {
          checked = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("checked", "checked", reader)
        }
        8 -> {
          isTop = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isTop", "isTop", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Category(
        id = id,
        label = label,
        subcategories = subcategories,
        hasFilter = hasFilter,
        action = action,
        color = color,
        colors = colors
    ).apply {
      // A missing key leaves the local null, so the property keeps its default false;
      // {"isTop":true} alone gives checked false and isTop true.
      this.checked = checked ?: this.checked
      this.isTop = isTop ?: this.isTop
    }
  }

  override fun toJson(writer: JsonWriter, value_: Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("catid")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("subcategories")
    nullableListOfCategoryAdapter.toJson(writer, value_.subcategories)
    writer.name("hasfilter")
    nullableBooleanAdapter.toJson(writer, value_.hasFilter)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("colors")
    nullableColorsAdapter.toJson(writer, value_.colors)
    writer.name("checked")
    // checked and isTop are always written, though the Category constructor takes neither.
    booleanAdapter.toJson(writer, value_.checked)
    writer.name("isTop")
    booleanAdapter.toJson(writer, value_.isTop)
    writer.endObject()
  }
}

/*
 * Maps a search autocomplete entry between JSON and SearchAutocompleteItem using two shared Moshi
 * delegates: one for the three Long ids and one for the four strings. fromJson collects each
 * recognized key into a local and skips unknown keys. It constructs the item only once the object
 * ends. toJson writes all seven keys in the same order as options.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchAutocompleteItemJsonAdapter(moshi: Moshi) : JsonAdapter<SearchAutocompleteItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item_id", "item_id_alpha", "v_id",
      "section", "section_i18n", "value", "brand_id")

  /**
   * Long::class.javaObjectType asks for the boxed Long so that null can be held. This one instance
   * serves item_id, v_id and brand_id, even though "id" is the name passed in.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * The same instance also reads and writes item_id_alpha, section, section_i18n and value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idAlpha")

  override fun fromJson(reader: JsonReader): SearchAutocompleteItem {
    var id: Long? = null
    var idAlpha: String? = null
    var saleId: Long? = null
    var section: String? = null
    var sectionName: String? = null
    var value: String? = null
    var brandId: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Branch indexes follow the key order in options. For example, v_id is index 2 and lands in
      // saleId, and section_i18n is index 4 and lands in sectionName.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> idAlpha = nullableStringAdapter.fromJson(reader)
        2 -> saleId = nullableLongAdapter.fromJson(reader)
        3 -> section = nullableStringAdapter.fromJson(reader)
        4 -> sectionName = nullableStringAdapter.fromJson(reader)
        5 -> value = nullableStringAdapter.fromJson(reader)
        6 -> brandId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchAutocompleteItem(
        id = id,
        idAlpha = idAlpha,
        saleId = saleId,
        section = section,
        sectionName = sectionName,
        value = value,
        brandId = brandId
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchAutocompleteItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("item_id_alpha")
    nullableStringAdapter.toJson(writer, value_.idAlpha)
    writer.name("v_id")
    nullableLongAdapter.toJson(writer, value_.saleId)
    writer.name("section")
    nullableStringAdapter.toJson(writer, value_.section)
    writer.name("section_i18n")
    nullableStringAdapter.toJson(writer, value_.sectionName)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("brand_id")
    nullableLongAdapter.toJson(writer, value_.brandId)
    writer.endObject()
  }

  /**
   * The capacity of 44 is 21 prefix characters, plus 22 for SearchAutocompleteItem, plus the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SearchAutocompleteItem").append(')')
  }
}

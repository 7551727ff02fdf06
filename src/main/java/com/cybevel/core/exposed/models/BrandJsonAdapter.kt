/*
 * Maps Brand to and from a JSON object with eight brand-prefixed keys. fromJson matches each key
 * against options by index, decodes its value with one of four nullable adapters obtained from the
 * Moshi instance, and passes the collected values to the Brand constructor. Keys that never appear
 * stay null. toJson writes all eight keys in the same order as options. The string adapter is
 * shared by four properties and the boolean adapter by two.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {
  /**
   * A key's position in this list is its branch number in fromJson. Inserting or reordering a key
   * therefore means renumbering the when cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandid", "brandname",
      "branddelete", "brandactive", "brandbutton", "branddesc", "brandimgurl", "brandlogourl")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "delete")

  /**
   * Button values are decoded and encoded by whatever adapter the Moshi instance resolves for that
   * type.
   */
  private val nullableButtonAdapter: JsonAdapter<Button?> = moshi.adapter(Button::class.java,
      emptySet(), "button")

  override fun fromJson(reader: JsonReader): Brand {
    var id: Long? = null
    var name: String? = null
    var delete: Boolean? = null
    var active: Boolean? = null
    var button: Button? = null
    var description: String? = null
    var image: String? = null
    var logo: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> delete = nullableBooleanAdapter.fromJson(reader)
        3 -> active = nullableBooleanAdapter.fromJson(reader)
        4 -> button = nullableButtonAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> image = nullableStringAdapter.fromJson(reader)
        7 -> logo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is skipped, including any nested object or array, so extra keys do not
          // fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Brand(
        id = id,
        name = name,
        delete = delete,
        active = active,
        button = button,
        description = description,
        image = image,
        logo = logo
    )
  }

  override fun toJson(writer: JsonWriter, value_: Brand?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandid")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("brandname")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("branddelete")
    nullableBooleanAdapter.toJson(writer, value_.delete)
    writer.name("brandactive")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("brandbutton")
    nullableButtonAdapter.toJson(writer, value_.button)
    writer.name("branddesc")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("brandimgurl")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("brandlogourl")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }

  /**
   * Capacity 27 is exactly the length of "GeneratedJsonAdapter(Brand)": 21 + 5 + 1.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Brand").append(')') }
}

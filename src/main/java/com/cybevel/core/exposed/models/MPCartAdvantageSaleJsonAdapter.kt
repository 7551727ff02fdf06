/*
 * Reads and writes MPCartAdvantageSale as a JSON object whose keys name and sale_id fill name and
 * saleId, following the same select, skip and write pattern as the other adapters.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class MPCartAdvantageSaleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MPCartAdvantageSale>() {
  /**
   * Index 0 is name and 1 is sale_id, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "sale_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "saleId")

  /**
   * A missing key leaves its field null, and an unknown key is skipped, name then value.
   */
  override fun fromJson(reader: JsonReader): MPCartAdvantageSale? {
    reader.beginObject()
    var name: String? = null
    var saleId: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> saleId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MPCartAdvantageSale(
        name = name,
        saleId = saleId
    )
  }

  /**
   * A null value throws; both keys are always written, sale_id after name.
   */
  override fun toJson(writer: JsonWriter, value: MPCartAdvantageSale?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("sale_id")
    nullableLongAdapter.toJson(writer, value.saleId)
    writer.endObject()
  }

  /**
   * 41 equals 21 prefix characters plus 19 for the class name plus 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MPCartAdvantageSale").append(')')
    }
}

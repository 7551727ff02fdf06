/*
 * Reads and writes Size as a JSON object with keys "available", "label", "sizeid" and "productid",
 * mapped to the properties available, label, id and productId. Each key's value passes through a
 * nullable adapter from the Moshi instance, and the two Long keys share one adapter.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SizeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Size>() {
  /**
   * Positions here are the indices selectName returns, so this order must match the when branches
   * in fromJson: "sizeid" is 2 and fills id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available", "label", "sizeid",
      "productid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "available")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * Named "id" here while the JSON key is "sizeid"; the same adapter also handles "productid".
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): Size {
    var available: Int? = null
    var label: String? = null
    var id: Long? = null
    var productId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped. An absent key leaves its property null, and a
      // repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          available = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          id = nullableLongAdapter.fromJson(reader)
        }
        3 -> {
          productId = nullableLongAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Size(
        available = available,
        label = label,
        id = id,
        productId = productId
    )
  }

  override fun toJson(writer: JsonWriter, value_: Size?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    nullableIntAdapter.toJson(writer, value_.available)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("sizeid")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("productid")
    nullableLongAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Size").append(')')
  }
}

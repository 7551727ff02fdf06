/*
 * Converts OrderFlowDetail to and from a JSON object with the keys date and label. Reading
 * collects recognised values into locals, skips unknown keys, and builds the object only after the
 * closing brace is consumed. Writing emits date, then label, and rejects a null object.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderFlowDetailJsonAdapter (
  moshi: Moshi
) : JsonAdapter<OrderFlowDetail>() {
  /**
   * The position of each name here is the index selectName returns: 0 for date and 1 for label.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date",
      "label")

  /**
   * One nullable String adapter serves both fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OrderFlowDetail").append(')')
    }

  override fun fromJson(reader: JsonReader): OrderFlowDetail {
    var date: String? = null
    var label: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins. A key that never appears leaves its local
      // null.
      when (reader.selectName(this.options)) {
        0 -> date = this.nullableStringAdapter.fromJson(reader)
        1 -> label = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips the whole value, including any nested object or array, so extra fields
          // do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderFlowDetail(
        date = date,
        label = label
    )
  }

  /**
   * A null object throws instead of writing JSON null; callers that need null output wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OrderFlowDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    this.nullableStringAdapter.toJson(writer, value_.date)
    writer.name("label")
    this.nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}

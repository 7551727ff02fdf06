/*
 * Maps ProductBundle to and from a two-key JSON object, with "item_id" for id and "item_qty" for
 * quantity. Both values are optional and stay null when missing.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductBundleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductBundle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item_id", "item_qty")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * javaObjectType requests the boxed Integer type, so a JSON null reads back as a null Int
   * instead of failing as a primitive would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

  override fun toJson(writer: JsonWriter, value_: ProductBundle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("item_qty")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }

  /**
   * Fields are chosen by their index in options (0 is id, 1 is quantity). Unknown keys are
   * skipped, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ProductBundle {
    var id: String? = null
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          quantity = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductBundle(
        id = id,
        quantity = quantity
    )
  }

  /**
   * 35 equals the length of "GeneratedJsonAdapter(ProductBundle)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductBundle").append(')') }
}

/*
 * Reads and writes Shops as a JSON object whose one known key, "shoplist", holds a list of Shop
 * values converted by an adapter taken from the Moshi instance.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

class ShopsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Shops>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shoplist")

  private val nullableListOfShopAdapter: JsonAdapter<List<Shop>?> =
      moshi.adapter(newParameterizedType(List::class.java, Shop::class.java), emptySet(), "shops")

  override fun fromJson(reader: JsonReader): Shops {
    var shops: List<Shop>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "shoplist"; -1 means any other key, which is skipped with its value. A repeated
      // "shoplist" keeps the last value, and a missing one leaves shops null.
      when (reader.selectName(options)) {
        0 -> {
          shops = nullableListOfShopAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Shops(
        shops = shops
    )
  }

  override fun toJson(writer: JsonWriter, value_: Shops?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shoplist")
    nullableListOfShopAdapter.toJson(writer, value_.shops)
    writer.endObject()
  }

  /**
   * Capacity 27 is exactly "GeneratedJsonAdapter(" (21) plus "Shops" (5) plus ")" (1).
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Shops").append(')')
  }
}

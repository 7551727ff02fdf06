/*
 * Maps a Shop to and from a JSON object whose keys are the lowercase names in options, such as
 * "shopcity" and "hidedaytime". Every property is nullable and has no default. So fromJson starts
 * each local at null, fills those whose keys appear, skips unknown keys and passes all twelve
 * values to the constructor. toJson writes all twelve keys in the same order. One nullable String
 * adapter serves the nine String properties, including latitude and longitude, which stay text.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress
class ShopJsonAdapter(moshi: Moshi) : JsonAdapter<Shop>() {
  /**
   * The position of each name is the index that selectName returns and the when branches below
   * match on. Reordering this list without renumbering those branches would put values into the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("opening", "hidedaytime",
      "shopcity", "shoplat", "shoplong", "shopname", "shopstreet", "shopurl", "shopzip",
      "shopdistance", "shopphone", "shopstreet2")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "opening")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hideDayTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shopCity")

  /**
   * shopDistance is read as a JSON number converted to Int. Values that are not whole numbers
   * within Int range fail instead of being rounded.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shopDistance")

  override fun fromJson(reader: JsonReader): Shop {
    var opening: List<String>? = null
    var hideDayTime: Boolean? = null
    var shopCity: String? = null
    var shopLat: String? = null
    var shopLong: String? = null
    var shopName: String? = null
    var shopStreet: String? = null
    var shopUrl: String? = null
    var shopZip: String? = null
    var shopDistance: Int? = null
    var shopPhone: String? = null
    var shopStreet2: String? = null

    // Keys that never appear keep the null set above, and a key given twice keeps its last value.
    // A JSON null gives null for any property, since none of them is declared non-null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> opening = nullableListOfStringAdapter.fromJson(reader)
        1 -> hideDayTime = nullableBooleanAdapter.fromJson(reader)
        2 -> shopCity = nullableStringAdapter.fromJson(reader)
        3 -> shopLat = nullableStringAdapter.fromJson(reader)
        4 -> shopLong = nullableStringAdapter.fromJson(reader)
        5 -> shopName = nullableStringAdapter.fromJson(reader)
        6 -> shopStreet = nullableStringAdapter.fromJson(reader)
        7 -> shopUrl = nullableStringAdapter.fromJson(reader)
        8 -> shopZip = nullableStringAdapter.fromJson(reader)
        9 -> shopDistance = nullableIntAdapter.fromJson(reader)
        10 -> shopPhone = nullableStringAdapter.fromJson(reader)
        11 -> shopStreet2 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Shop(
        opening = opening,
        hideDayTime = hideDayTime,
        shopCity = shopCity,
        shopLat = shopLat,
        shopLong = shopLong,
        shopName = shopName,
        shopStreet = shopStreet,
        shopUrl = shopUrl,
        shopZip = shopZip,
        shopDistance = shopDistance,
        shopPhone = shopPhone,
        shopStreet2 = shopStreet2
    )
  }

  /**
   * Passing a null Shop throws; callers that need null output wrap this adapter with nullSafe().
   * Whether a null property is written as a JSON null or left out depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Shop?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("opening")
    nullableListOfStringAdapter.toJson(writer, value_.opening)
    writer.name("hidedaytime")
    nullableBooleanAdapter.toJson(writer, value_.hideDayTime)
    writer.name("shopcity")
    nullableStringAdapter.toJson(writer, value_.shopCity)
    writer.name("shoplat")
    nullableStringAdapter.toJson(writer, value_.shopLat)
    writer.name("shoplong")
    nullableStringAdapter.toJson(writer, value_.shopLong)
    writer.name("shopname")
    nullableStringAdapter.toJson(writer, value_.shopName)
    writer.name("shopstreet")
    nullableStringAdapter.toJson(writer, value_.shopStreet)
    writer.name("shopurl")
    nullableStringAdapter.toJson(writer, value_.shopUrl)
    writer.name("shopzip")
    nullableStringAdapter.toJson(writer, value_.shopZip)
    writer.name("shopdistance")
    nullableIntAdapter.toJson(writer, value_.shopDistance)
    writer.name("shopphone")
    nullableStringAdapter.toJson(writer, value_.shopPhone)
    writer.name("shopstreet2")
    nullableStringAdapter.toJson(writer, value_.shopStreet2)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Shop)"
}

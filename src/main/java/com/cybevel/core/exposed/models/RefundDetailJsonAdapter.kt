/*
 * Maps a RefundDetail to and from a JSON object whose four lowercase keys, productname through
 * producturl1, become the model's four nullable strings. One string adapter, fetched from Moshi
 * when the class is built, serves every field. fromJson fills locals as names arrive in any order
 * and builds the object only after the closing brace is consumed. toJson always emits the keys in
 * the same order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RefundDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefundDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productname",
      "productstatuslibelle", "refundtypelibelle", "producturl1")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "productName")

  override fun fromJson(reader: JsonReader): RefundDetail {
    var productName: String? = null
    var productStatusLibelle: String? = null
    var refundTypeLibelle: String? = null
    var productUrl1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productName = nullableStringAdapter.fromJson(reader)
        1 -> productStatusLibelle = nullableStringAdapter.fromJson(reader)
        2 -> refundTypeLibelle = nullableStringAdapter.fromJson(reader)
        3 -> productUrl1 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A -1 from selectName leaves the unmatched name unread, so skipName must run before
          // skipValue discards its value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefundDetail(
        productName = productName,
        productStatusLibelle = productStatusLibelle,
        refundTypeLibelle = refundTypeLibelle,
        productUrl1 = productUrl1
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefundDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productname")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.name("productstatuslibelle")
    nullableStringAdapter.toJson(writer, value_.productStatusLibelle)
    writer.name("refundtypelibelle")
    nullableStringAdapter.toJson(writer, value_.refundTypeLibelle)
    writer.name("producturl1")
    nullableStringAdapter.toJson(writer, value_.productUrl1)
    writer.endObject()
  }

  /**
   * Capacity 34 matches the returned text exactly: 21 characters before the type name, 12 for the
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RefundDetail").append(')')
    }
}

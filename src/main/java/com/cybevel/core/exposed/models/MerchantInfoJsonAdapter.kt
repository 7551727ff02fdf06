/*
 * Converts MerchantInfo to and from JSON and requires merchantName to be present and non-null; any
 * other key is skipped.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("merchantName")

  /**
   * This adapter returns null for a JSON null, and fromJson turns that null into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantName")

  override fun fromJson(reader: JsonReader): MerchantInfo {
    var merchantName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "merchantName": null fails here with unexpectedNull, which names the
          // field.
          merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName",
              "merchantName", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end of the object without the key fails with missingProperty instead, so {} is
    // rejected.
    return MerchantInfo(
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchantName",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MerchantInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantName")
    stringAdapter.toJson(writer, value.merchantName)
    writer.endObject()
  }

  /**
   * 34 is the exact length: 21 prefix characters, 12 for MerchantInfo and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("MerchantInfo").append(')') }
}

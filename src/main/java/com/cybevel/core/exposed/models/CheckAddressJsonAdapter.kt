/*
 * Reads and writes CheckAddress JSON with Moshi, delegating the single addresspopin value to a
 * Popin adapter obtained once from the Moshi instance. Any other key is skipped on read, and a
 * missing key leaves popin null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckAddressJsonAdapter(moshi: Moshi) : JsonAdapter<CheckAddress>() {
  /**
   * selectName returns 0 for addresspopin and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addresspopin")

  private val nullablePopinAdapter: JsonAdapter<Popin?> = moshi.adapter(Popin::class.java,
      emptySet(), "popin")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter").append('(').append("CheckAddress").append(')')
    }

  override fun fromJson(reader: JsonReader): CheckAddress {
    reader.beginObject()
    var popin: Popin? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> popin = nullablePopinAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so reading resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckAddress(
        popin = popin
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addresspopin")
    nullablePopinAdapter.toJson(writer, value_.popin)
    writer.endObject()
  }
}

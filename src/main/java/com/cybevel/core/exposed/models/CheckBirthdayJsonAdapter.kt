/*
 * Reads and writes CheckBirthday JSON with Moshi, matching the isvalid and message keys by index
 * and skipping any others. Both values go through nullable sub-adapters fetched once at
 * construction, so absent keys leave the fields null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckBirthdayJsonAdapter(moshi: Moshi) : JsonAdapter<CheckBirthday>() {
  /**
   * Index 0 maps to isValid and 1 to message in the when below; keep both in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isvalid", "message")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isValid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter").append('(').append("CheckBirthday").append(')')
    }

  override fun fromJson(reader: JsonReader): CheckBirthday {
    reader.beginObject()
    // Locals start null; if a key appears twice, the later value wins.
    var isValid: Boolean? = null
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isValid = nullableBooleanAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckBirthday(
        isValid = isValid,
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckBirthday?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written in this order, whatever order they were read in.
    writer.beginObject()
    writer.name("isvalid")
    nullableBooleanAdapter.toJson(writer, value_.isValid)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}

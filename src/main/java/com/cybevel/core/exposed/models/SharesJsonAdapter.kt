/*
 * Converts a Shares object to and from a JSON object with a single "shares" key, handing the list
 * contents to the Moshi adapter for List<Share>; on read, any other key is skipped.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress
class SharesJsonAdapter(moshi: Moshi) : JsonAdapter<Shares>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shares")

  private val nullableListOfShareAdapter: JsonAdapter<List<Share>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Share::class.java),
      emptySet(), "shares")

  override fun fromJson(reader: JsonReader): Shares {
    var shares: List<Share>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched key in options, so 0 means "shares". If the
      // key is absent, shares stays null, and if it appears twice the last value wins.
      when (reader.selectName(options)) {
        0 -> shares = nullableListOfShareAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Shares(
        shares = shares
    )
  }

  override fun toJson(writer: JsonWriter, value_: Shares?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shares")
    nullableListOfShareAdapter.toJson(writer, value_.shares)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Shares)"
}

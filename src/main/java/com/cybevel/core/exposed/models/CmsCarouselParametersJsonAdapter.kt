/*
 * Converts CmsCarouselParameters to and from a two-key JSON object with Moshi. fromJson reads both
 * counts through one shared Int adapter and skips unknown keys, and toJson writes both keys in a
 * fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CmsCarouselParametersJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<CmsCarouselParameters>() {
  /**
   * The positions must match the branches in fromJson, nbItemMobile=0 and nbItemDesktop=1.
   */
  private val options: Options =
    Options.of("nbItemMobile", "nbItemDesktop")

  /**
   * This adapter serves both counts, and "nbItemMobile" only names the field for Moshi.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "nbItemMobile")

  override fun fromJson(reader: JsonReader): CmsCarouselParameters {
    var nbItemMobile: Int? = null
    var nbItemDesktop: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nbItemMobile = nullableIntAdapter.fromJson(reader)
        1 -> nbItemDesktop = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name and its whole value are both skipped so the loop continues at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CmsCarouselParameters(
      nbItemMobile = nbItemMobile,
      nbItemDesktop = nbItemDesktop
    )
  }

  override fun toJson(writer: JsonWriter, value_: CmsCarouselParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nbItemMobile")
    nullableIntAdapter.toJson(writer, value_.nbItemMobile)
    writer.name("nbItemDesktop")
    nullableIntAdapter.toJson(writer, value_.nbItemDesktop)
    writer.endObject()
  }

  /**
   * 43 = 21 for "GeneratedJsonAdapter(" + 21 for CmsCarouselParameters + 1 for ')'.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(")
    append("CmsCarouselParameters")
    append(')')
  }
}

/*
 * Converts CmsBlockParameters to and from a JSON object with Moshi. fromJson sends both layout
 * keys to one shared CmsLayout adapter and the carousel key to its own adapter, and it skips
 * unknown keys. toJson writes the three keys in a fixed order, and a null value throws.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CmsBlockParametersJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<CmsBlockParameters>() {
  /**
   * The positions must match the when branches in fromJson, desktopLayout=0, mobileLayout=1 and
   * carouselParameter=2.
   */
  private val options: Options =
    Options.of("desktopLayout", "mobileLayout", "carouselParameter")

  /**
   * desktopLayout and mobileLayout both use this single adapter.
   */
  private val nullableCmsLayoutAdapter: JsonAdapter<CmsLayout?> =
    moshi.adapter(CmsLayout::class.java, emptySet(), "desktopLayout")

  private val nullableCmsCarouselParametersAdapter: JsonAdapter<CmsCarouselParameters?> =
    moshi.adapter(CmsCarouselParameters::class.java, emptySet(), "carouselParameter")

  override fun fromJson(reader: JsonReader): CmsBlockParameters {
    // A key that is absent leaves its field null, and a repeated key keeps its last value.
    var desktopLayout: CmsLayout? = null
    var mobileLayout: CmsLayout? = null
    var carouselParameter: CmsCarouselParameters? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> desktopLayout = nullableCmsLayoutAdapter.fromJson(reader)
        1 -> mobileLayout = nullableCmsLayoutAdapter.fromJson(reader)
        2 -> carouselParameter = nullableCmsCarouselParametersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and then its full value are both skipped so the reader stays aligned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CmsBlockParameters(
      desktopLayout = desktopLayout,
      mobileLayout = mobileLayout,
      carouselParameter = carouselParameter
    )
  }

  override fun toJson(writer: JsonWriter, value_: CmsBlockParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("desktopLayout")
    nullableCmsLayoutAdapter.toJson(writer, value_.desktopLayout)
    writer.name("mobileLayout")
    nullableCmsLayoutAdapter.toJson(writer, value_.mobileLayout)
    writer.name("carouselParameter")
    nullableCmsCarouselParametersAdapter.toJson(writer, value_.carouselParameter)
    writer.endObject()
  }

  /**
   * 40 = 21 for "GeneratedJsonAdapter(" + 18 for CmsBlockParameters + 1 for ')'.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(")
    append("CmsBlockParameters")
    append(')')
  }
}

/*
 * Reads and writes HomeTracking, mapping the lowercase JSON keys onview and onclick to the onView
 * and onClick properties. Both lists share one adapter because they have the same element type.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeTrackingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeTracking>() {
  /**
   * Index 0 is onview and 1 is onclick; the when branches below depend on this order and on the
   * exact lowercase spelling.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onview", "onclick")

  private val nullableListOfAnonymousTagAdapter: JsonAdapter<List<AnonymousTag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AnonymousTag::class.java),
      emptySet(), "onView")

  override fun fromJson(reader: JsonReader): HomeTracking {
    var onView: List<AnonymousTag>? = null
    var onClick: List<AnonymousTag>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Either key may be absent, leaving its list null; any other key is skipped along with its
      // value.
      when (reader.selectName(options)) {
        0 -> onView = nullableListOfAnonymousTagAdapter.fromJson(reader)
        1 -> onClick = nullableListOfAnonymousTagAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeTracking(
        onView = onView,
        onClick = onClick
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeTracking?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in lowercase to match the keys fromJson selects, so the output reads back
    // to the same values.
    writer.name("onview")
    nullableListOfAnonymousTagAdapter.toJson(writer, value.onView)
    writer.name("onclick")
    nullableListOfAnonymousTagAdapter.toJson(writer, value.onClick)
    writer.endObject()
  }

  override fun toString(): String = StoreHelpers.buildStringWithCapacity(34, "HomeTracking")
}

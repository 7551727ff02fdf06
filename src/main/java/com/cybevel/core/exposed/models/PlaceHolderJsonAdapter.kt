/*
 * Serializes PlaceHolder as a JSON object with id, medias and filters, using three Moshi adapters:
 * one for String and two for lists. Each list adapter consumes the whole array, elements included.
 * So fromJson simply assigns the parsed list, or leaves it null when the key is absent.
 */
package com.cybevel.core.exposed.models

import com.google.firebase.crashlytics.internal.model.m0
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlaceHolderJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceHolder?>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "medias", "filters")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfMediaAdapter: JsonAdapter<List<Media>?> =
      moshi.adapter(m0.k(List::class.java, Media::class.java), emptySet(),
      "medias")

  /**
   * Int::class.javaObjectType gives java.lang.Integer because list elements are boxed. The
   * primitive int class would not describe an element of List<Int>.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(m0.k(List::class.java,
      Int::class.javaObjectType), emptySet(), "filters")

  override fun toString(): String = "GeneratedJsonAdapter(PlaceHolder)"

  override fun fromJson(reader: JsonReader): PlaceHolder {
    var id: String? = null
    var medias: List<Media>? = null
    var filters: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> medias = nullableListOfMediaAdapter.fromJson(reader)
        // An empty JSON array yields an empty list, which stays distinct from a missing key,
        // because a missing key leaves filters null.
        2 -> filters = nullableListOfIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaceHolder(
        id = id,
        medias = medias,
        filters = filters
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaceHolder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("medias")
    nullableListOfMediaAdapter.toJson(writer, value_.medias)
    writer.name("filters")
    nullableListOfIntAdapter.toJson(writer, value_.filters)
    writer.endObject()
  }
}

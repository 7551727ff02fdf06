/*
 * Reads and writes Sizes as a JSON object whose one known key, "models", holds a list of Model
 * values converted by an adapter taken from the Moshi instance.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

class SizesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Sizes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("models")

  private val nullableListOfModelAdapter: JsonAdapter<List<Model>?> =
      moshi.adapter(newParameterizedType(List::class.java, Model::class.java), emptySet(), "models")

  override fun fromJson(reader: JsonReader): Sizes {
    var models: List<Model>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "models"; -1 is any other key, which is skipped with its value. Without a
      // "models" key the result has models null.
      when (reader.selectName(options)) {
        0 -> {
          models = nullableListOfModelAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Sizes(
        models = models
    )
  }

  override fun toJson(writer: JsonWriter, value_: Sizes?) {
    // Writing needs a non-null Sizes; a null argument throws instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("models")
    nullableListOfModelAdapter.toJson(writer, value_.models)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Sizes").append(')')
  }
}

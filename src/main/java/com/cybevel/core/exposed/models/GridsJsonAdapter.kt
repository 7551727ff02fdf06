/*
 * Reads and writes Grids as a JSON object with a single grids key, handing the array itself to a
 * Moshi adapter built for List<Grid>.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GridsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Grids>() {
  private val options: JsonReader.Options = JsonReader.Options.of("grids")

  /**
   * Moshi builds this from the parameterized List<Grid> type, so each element is decoded by
   * whatever adapter the Moshi instance has for Grid.
   */
  private val nullableListOfGridAdapter: JsonAdapter<List<Grid>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Grid::class.java), emptySet(), "grids")

  override fun fromJson(reader: JsonReader): Grids {
    var grids: List<Grid>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys other than grids are skipped, and if grids is absent the result is Grids(null).
      when (reader.selectName(options)) {
        0 -> grids = nullableListOfGridAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Grids(
        grids = grids
    )
  }

  override fun toJson(writer: JsonWriter, value: Grids?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grids")
    // Whether a null list still writes the grids name depends on the writer's serializeNulls
    // setting.
    nullableListOfGridAdapter.toJson(writer, value.grids)
    writer.endObject()
  }

  override fun toString(): String = StoreHelpers.buildStringWithCapacity(27, "Grids")
}

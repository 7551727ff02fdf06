/*
 * Converts GridBlock to and from a JSON object, mapping divider, title, template and slots through
 * one nullable delegate adapter each, all built once from the given Moshi. fromJson fills locals
 * key by key and builds the GridBlock after endObject, while toJson writes the four names in a
 * fixed order.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class GridBlockJsonAdapter(moshi: Moshi) : JsonAdapter<GridBlock>() {

  /**
   * selectName returns the position of the matched name in this list, so the when branches in
   * fromJson must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("divider", "title", "template", "slots")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "divider")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableTemplateAdapter: JsonAdapter<Template?> = moshi.adapter(Template::class.java, emptySet(), "template")

  private val nullableListOfSlotAdapter: JsonAdapter<List<Slot>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Slot::class.java), emptySet(), "slots")

  override fun toString(): String = StoreHelpers.buildStringWithCapacity(31, "GridBlock")

  override fun fromJson(reader: JsonReader): GridBlock {
    reader.beginObject();

    // Keys absent from the input leave their variable null, and a repeated key keeps its last
    // value, so {"divider":2,"divider":5} gives divider 5.
    var divider: Int? = null
    var title: String? = null
    var template: Template? = null
    var slots: List<Slot>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key gives -1 and is skipped together with its whole value, nested objects
          // included.
          reader.skipName();
          reader.skipValue();
        }

        0 -> divider = nullableIntAdapter.fromJson(reader)

        1 -> title = nullableStringAdapter.fromJson(reader)

        2 -> template = nullableTemplateAdapter.fromJson(reader)

        3 -> slots = nullableListOfSlotAdapter.fromJson(reader)
      }
    }
    reader.endObject();
    return GridBlock(divider, title, template, slots)
  }

  override fun toJson(writer: JsonWriter, value: GridBlock?) {
    if (value == null) {
      // Only a null GridBlock is refused here; null fields inside it are passed to the nullable
      // delegates.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject();
    writer.name("divider");
    nullableIntAdapter.toJson(writer, value.divider)
    writer.name("title");
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("template");
    nullableTemplateAdapter.toJson(writer, value.template)
    writer.name("slots");
    nullableListOfSlotAdapter.toJson(writer, value.slots)
    writer.endObject();
  }
}

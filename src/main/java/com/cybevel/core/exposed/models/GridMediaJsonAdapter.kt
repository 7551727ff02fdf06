/*
 * Maps GridMedia to a JSON object whose keys homemedia and hometemplate differ from the Kotlin
 * names media and template, so this translation lives in the options table and in the names
 * written by toJson. Both values pass through nullable delegate adapters created once from Moshi.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GridMediaJsonAdapter(moshi: Moshi) : JsonAdapter<GridMedia>() {

  /**
   * Index 0 is homemedia and 1 is hometemplate, matching the when branches; a JSON key named
   * "media" does not match and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("homemedia", "hometemplate")

  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java, emptySet(),
      "media")

  private val nullableTemplateAdapter: JsonAdapter<Template?> = moshi.adapter(Template::class.java, emptySet(), "template")

  override fun toString(): String = StoreHelpers.buildStringWithCapacity(31, "GridMedia")

  override fun fromJson(reader: JsonReader): GridMedia {
    reader.beginObject();

    var media: Media? = null
    var template: Template? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName();
          reader.skipValue();
        }

        0 -> media = nullableMediaAdapter.fromJson(reader)

        1 -> template = nullableTemplateAdapter.fromJson(reader)
      }
    }
    reader.endObject();
    // An empty object {} yields GridMedia(null, null).
    return GridMedia(media, template)
  }

  override fun toJson(writer: JsonWriter, value: GridMedia?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject();
    writer.name("homemedia");
    nullableMediaAdapter.toJson(writer, value.media)
    writer.name("hometemplate");
    nullableTemplateAdapter.toJson(writer, value.template)
    writer.endObject();
  }
}

/*
 * Reads and writes the Grid JSON object with eight keys, from id to analytics, each handled by a
 * nullable adapter obtained once from the Moshi instance passed in. The blocks and
 * navigation_links lists are delegated to whatever list adapters Moshi resolves, so parsing of
 * each element happens through that lookup rather than here. fromJson collects values into locals
 * and builds the Grid only after the whole object is consumed, while toJson emits the keys in the
 * same order as the options table.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class GridJsonAdapter(moshi: Moshi) : JsonAdapter<Grid>() {

  /**
   * The index of each name is the value selectName returns and fromJson matches, so reordering
   * this list needs the same change in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "template", "title", "show_logo",
      "navigation_links", "blocks", "universe", "analytics")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableGridTemplateAdapter: JsonAdapter<GridTemplate?> = moshi.adapter(GridTemplate::class.java, emptySet(), "template")

  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java, emptySet(),
      "title")

  /**
   * The object type of Boolean lets show_logo hold null instead of requiring a primitive true or
   * false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showLogo")

  private val nullableListOfNavigationLinkAdapter: JsonAdapter<List<NavigationLink>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, NavigationLink::class.java), emptySet(),
        "navigationLinks")

  private val nullableListOfGridBlockAdapter: JsonAdapter<List<GridBlock>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, GridBlock::class.java), emptySet(), "blocks")

  private val nullableUniverseV2Adapter: JsonAdapter<UniverseV2?> = moshi.adapter(UniverseV2::class.java, emptySet(),
      "universe")

  private val nullableHomeTrackingAdapter: JsonAdapter<HomeTracking?> = moshi.adapter(HomeTracking::class.java, emptySet(), "analytics")

  override fun toString(): String = StoreHelpers.buildStringWithCapacity(26, "Grid")

  override fun fromJson(reader: JsonReader): Grid {
    // beginObject requires the next token to be a JSON object, so an array or a bare value at this
    // point makes parsing fail instead of returning a Grid.
    reader.beginObject();

    var id: String? = null
    var template: GridTemplate? = null
    var title: Media? = null
    var showLogo: Boolean? = null
    var navigationLinks: List<NavigationLink>? = null
    var blocks: List<GridBlock>? = null
    var universe: UniverseV2? = null
    var analytics: HomeTracking? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key outside the eight names, for example "layout", gives -1 and is dropped along
          // with its value.
          reader.skipName();
          reader.skipValue();
        }

        0 -> id = nullableStringAdapter.fromJson(reader)

        1 -> template = nullableGridTemplateAdapter.fromJson(reader)

        2 -> title = nullableMediaAdapter.fromJson(reader)

        3 -> showLogo = nullableBooleanAdapter.fromJson(reader)

        4 -> navigationLinks = nullableListOfNavigationLinkAdapter.fromJson(reader)

        5 -> blocks = nullableListOfGridBlockAdapter.fromJson(reader)

        6 -> universe = nullableUniverseV2Adapter.fromJson(reader)

        7 -> analytics = nullableHomeTrackingAdapter.fromJson(reader)
      }
    }
    reader.endObject();
    // Any of the eight keys missing from the input arrives here as null; for example, an object
    // containing only "id" yields a Grid whose other seven fields are null.
    return Grid(id, template, title, showLogo, navigationLinks, blocks, universe, analytics)
  }

  override fun toJson(writer: JsonWriter, value: Grid?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject();
    // Every key is written even when its field is null; whether such a null pair appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("id");
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("template");
    nullableGridTemplateAdapter.toJson(writer, value.template)
    writer.name("title");
    nullableMediaAdapter.toJson(writer, value.title)
    writer.name("show_logo");
    nullableBooleanAdapter.toJson(writer, value.showLogo)
    writer.name("navigation_links");
    nullableListOfNavigationLinkAdapter.toJson(writer, value.navigationLinks)
    writer.name("blocks");
    nullableListOfGridBlockAdapter.toJson(writer, value.blocks)
    writer.name("universe");
    nullableUniverseV2Adapter.toJson(writer, value.universe)
    writer.name("analytics");
    nullableHomeTrackingAdapter.toJson(writer, value.analytics)
    writer.endObject();
  }
}

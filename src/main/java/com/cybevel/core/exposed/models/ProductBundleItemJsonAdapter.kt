/*
 * Converts ProductBundleItem objects to and from JSON objects whose keys, such as
 * "productbonasavoir" or "productimg", differ from the Kotlin property names. Both directions use
 * the same eight keys. toJson writes them in a fixed order, while fromJson accepts them in any
 * order by matching against the index list in options. Nested values (brand, medias, sections,
 * ecoPart) go to adapters taken from the Moshi instance at construction, so those types need
 * adapters available there. Any property may be absent or null, and then stays null in the result.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductBundleItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductBundleItem>() {
  /**
   * A key's position in this list is the index selectName returns in fromJson, so reordering keys
   * here means renumbering the when branches; e.g. "producttitle" sits at index 5, which feeds
   * title.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("productbonasavoir", "productbrand", "productdesc", "productid",
      "productimg", "producttitle", "sections", "productecopart")

  /**
   * One adapter serves all four string properties: goodToKnow, desc, productId and title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "goodToKnow")

  private val nullableBrandAdapter: JsonAdapter<Brand?> =
      moshi.adapter(Brand::class.java, emptySet(), "brand")

  private val nullableListOfMediaAdapter: JsonAdapter<List<Media>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Media::class.java), emptySet(),
      "medias")

  private val nullableListOfProductSectionAdapter: JsonAdapter<List<ProductSection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSection::class.java),
      emptySet(), "sections")

  private val nullableEcopartAdapter: JsonAdapter<Ecopart?> =
      moshi.adapter(Ecopart::class.java, emptySet(), "ecoPart")

  /**
   * A null item is rejected rather than written as JSON null; callers who need null output wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ProductBundleItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productbonasavoir")
    nullableStringAdapter.toJson(writer, value_.goodToKnow)
    writer.name("productbrand")
    nullableBrandAdapter.toJson(writer, value_.brand)
    writer.name("productdesc")
    nullableStringAdapter.toJson(writer, value_.desc)
    writer.name("productid")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("productimg")
    nullableListOfMediaAdapter.toJson(writer, value_.medias)
    writer.name("producttitle")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("sections")
    nullableListOfProductSectionAdapter.toJson(writer, value_.sections)
    writer.name("productecopart")
    nullableEcopartAdapter.toJson(writer, value_.ecoPart)
    writer.endObject()
  }

  /**
   * Keys not in options are skipped, and if a key repeats, the later value overwrites the earlier
   * one.
   */
  override fun fromJson(reader: JsonReader): ProductBundleItem {
    var goodToKnow: String? = null
    var brand: Brand? = null
    var desc: String? = null
    var productId: String? = null
    var medias: List<Media>? = null
    var title: String? = null
    var sections: List<ProductSection>? = null
    var ecoPart: Ecopart? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goodToKnow = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          brand = nullableBrandAdapter.fromJson(reader)
        }
        2 -> {
          desc = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          productId = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          medias = nullableListOfMediaAdapter.fromJson(reader)
        }
        5 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          sections = nullableListOfProductSectionAdapter.fromJson(reader)
        }
        7 -> {
          ecoPart = nullableEcopartAdapter.fromJson(reader)
        }
        -1 -> {
          // For an unknown key, both the name and its value must be consumed so that the reader is
          // positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductBundleItem(
        goodToKnow = goodToKnow,
        brand = brand,
        desc = desc,
        productId = productId,
        medias = medias,
        title = title,
        sections = sections,
        ecoPart = ecoPart
    )
  }

  /**
   * 39 is the exact length of "GeneratedJsonAdapter(ProductBundleItem)": 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductBundleItem").append(')') }
}

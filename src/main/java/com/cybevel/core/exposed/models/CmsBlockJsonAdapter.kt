/*
 * Converts a CmsBlock to and from a JSON object with Moshi, and the JSON key "parameter" fills the
 * property parameters. fromJson matches each key against the options table, passes its value to
 * the delegate adapter built in the constructor, and then builds the block. toJson writes all five
 * keys in a fixed order through the same delegates, and a null block throws instead of being
 * written as JSON null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CmsBlockJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<CmsBlock>() {
  /**
   * The positions must match the when branches in fromJson, id=0 through parameter=4.
   */
  private val options: Options =
      Options.of("id", "blockTypeId", "pageTypeId", "items", "parameter")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  /**
   * blockTypeId and pageTypeId share this adapter, and the label string only names the field for
   * Moshi.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "blockTypeId")

  /**
   * This adapter is requested for the parameterized type List<CmsItem>, so Moshi reads each
   * element with CmsItem's adapter and does not treat items as a raw list.
   */
  private val nullableListOfCmsItemAdapter: JsonAdapter<List<CmsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CmsItem::class.java), emptySet(),
          "items")

  private val nullableCmsBlockParametersAdapter: JsonAdapter<CmsBlockParameters?> =
      moshi.adapter(CmsBlockParameters::class.java, emptySet(), "parameters")

  override fun fromJson(reader: JsonReader): CmsBlock {
    // A field missing from the input stays null, and a repeated key keeps its last value.
    var id: Long? = null
    var blockTypeId: Int? = null
    var pageTypeId: Int? = null
    var items: List<CmsItem>? = null
    var parameters: CmsBlockParameters? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            id = nullableLongAdapter.fromJson(reader)

        1 ->
            blockTypeId = nullableIntAdapter.fromJson(reader)

        2 ->
            pageTypeId = nullableIntAdapter.fromJson(reader)

        3 ->
            items = nullableListOfCmsItemAdapter.fromJson(reader)

        4 ->
            parameters = nullableCmsBlockParametersAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After skipName, the value is skipped too, including any nested object or array, so the
          // next hasNext check lands on the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CmsBlock(
        id = id,
        blockTypeId = blockTypeId,
        pageTypeId = pageTypeId,
        items = items,
        parameters = parameters
    )
  }

  override fun toJson(writer: JsonWriter, value_: CmsBlock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)

    writer.name("blockTypeId")
    nullableIntAdapter.toJson(writer, value_.blockTypeId)

    writer.name("pageTypeId")
    nullableIntAdapter.toJson(writer, value_.pageTypeId)

    writer.name("items")
    nullableListOfCmsItemAdapter.toJson(writer, value_.items)

    writer.name("parameter")
    nullableCmsBlockParametersAdapter.toJson(writer, value_.parameters)
    writer.endObject()
  }

  /**
   * 30 = 21 characters for "GeneratedJsonAdapter(" + 8 for CmsBlock + 1 for ')'.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(")
    append("CmsBlock")
    append(')')
  }
}

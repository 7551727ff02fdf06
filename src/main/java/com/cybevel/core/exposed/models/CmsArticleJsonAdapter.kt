/*
 * Converts a CmsArticle to and from a JSON object with Moshi, where the JSON keys articleId and
 * articleFormat fill the properties id and format. fromJson reads the keys in any order through
 * the options table and the delegate adapters built once in the constructor, and toJson writes all
 * four keys in a fixed order through the same delegates.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CmsArticleJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<CmsArticle>() {
  /**
   * The positions must match the when branches in fromJson, articleId=0 through rubricId=3, so
   * reordering this list sends values into the wrong fields.
   */
  private val options: Options =
    Options.of("articleId", "articleFormat", "nbMaxItems", "rubricId")

  private val nullableLongAdapter: JsonAdapter<Long?> =
    moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "format")

  /**
   * This one Int adapter serves both nbMaxItems and rubricId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "nbMaxItems")

  override fun fromJson(reader: JsonReader): CmsArticle {
    // A key missing from the input leaves its field null, and a repeated key keeps its last value.
    var articleId: Long? = null
    var format: String? = null
    var nbMaxItems: Int? = null
    var rubricId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> articleId = nullableLongAdapter.fromJson(reader)
        1 -> format = nullableStringAdapter.fromJson(reader)
        2 -> nbMaxItems = nullableIntAdapter.fromJson(reader)
        3 -> rubricId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and its whole value,
          // nested or not, are skipped to keep the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CmsArticle(
      id = articleId,
      format = format,
      nbMaxItems = nbMaxItems,
      rubricId = rubricId
    )
  }

  override fun toJson(writer: JsonWriter, value_: CmsArticle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articleId")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("articleFormat")
    nullableStringAdapter.toJson(writer, value_.format)
    writer.name("nbMaxItems")
    nullableIntAdapter.toJson(writer, value_.nbMaxItems)
    writer.name("rubricId")
    nullableIntAdapter.toJson(writer, value_.rubricId)
    writer.endObject()
  }

  /**
   * The capacity of 32 is the exact length: 21 characters for "GeneratedJsonAdapter(", 10 for
   * CmsArticle and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(")
    append("CmsArticle")
    append(')')
  }
}

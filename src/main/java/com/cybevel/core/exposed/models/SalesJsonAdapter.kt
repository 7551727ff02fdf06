/*
 * Reads and writes the Sales JSON object with Moshi, mapping the key baseurl to baseUrls and
 * vplist to vplist. The nested SalesContent inside the Response wrapper is handled by a delegate
 * that Moshi resolves once, in the constructor, by parameterized type.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SalesJsonAdapter(moshi: Moshi) : JsonAdapter<Sales>() {
  private val options: JsonReader.Options = JsonReader.Options.of("baseurl", "vplist")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "baseUrls")

  private val nullableResponseOfSalesContentAdapter: JsonAdapter<Response<SalesContent>?> =
      moshi.adapter(Types.newParameterizedType(Response::class.java, SalesContent::class.java), emptySet(), "vplist")

  override fun fromJson(reader: JsonReader): Sales {
    var baseUrls: Map<String, String>? = null
    var vplist: Response<SalesContent>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any key not in options. For {"x":1,"vplist":{...}}, the x entry is
      // skipped by name and then by value, and reading carries on with vplist.
      when (reader.selectName(options)) {
        0 -> baseUrls = nullableMapOfStringStringAdapter.fromJson(reader)
        1 -> vplist = nullableResponseOfSalesContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Sales(
        baseUrls = baseUrls,
        vplist = vplist
    )
  }

  /**
   * Both keys are always named. Whether a null field actually appears in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Sales?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("baseurl")
    nullableMapOfStringStringAdapter.toJson(writer, value_.baseUrls)
    writer.name("vplist")
    nullableResponseOfSalesContentAdapter.toJson(writer, value_.vplist)
    writer.endObject()
  }

  /**
   * The capacity of 27 is 21 prefix characters, plus 5 for Sales, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Sales").append(')')
  }
}

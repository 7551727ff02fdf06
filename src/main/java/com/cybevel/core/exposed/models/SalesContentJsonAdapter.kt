/*
 * Converts between a JSON object and SalesContent with Moshi. fromJson walks the object's keys
 * once, hands each known key to a delegate adapter chosen by its index in options, and builds the
 * model at the end. toJson writes the same three keys back in a fixed order. The delegates are
 * resolved once from Moshi in the constructor and reused on every call.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SalesContentJsonAdapter(moshi: Moshi) : JsonAdapter<SalesContent>() {
  /**
   * The indexes 0, 1 and 2 that selectName returns follow this key order and must match the
   * branches in fromJson. The JSON key mecawaps fills mecaWapsSlot, and earlybirds_ids fills
   * earlyBirdsList.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sales", "mecawaps",
      "earlybirds_ids")

  private val nullableListOfSaleAdapter: JsonAdapter<List<Sale>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Sale::class.java), emptySet(),
      "sales")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mecaWapsSlot")

  private val nullableListOfEarlyBirdsDataAdapter:
      JsonAdapter<List<EarlyBirdsData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      EarlyBirdsData::class.java), emptySet(), "earlyBirdsList")

  override fun fromJson(reader: JsonReader): SalesContent {
    // A missing key leaves its local null. A repeated key overwrites the earlier value, so for
    // {"sales":[...],"sales":null} the result's sales is null.
    var sales: List<Sale>? = null
    var mecaWapsSlot: String? = null
    var earlyBirdsList: List<EarlyBirdsData>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sales = nullableListOfSaleAdapter.fromJson(reader)
        1 -> mecaWapsSlot = nullableStringAdapter.fromJson(reader)
        2 -> earlyBirdsList = nullableListOfEarlyBirdsDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SalesContent(
        sales = sales,
        mecaWapsSlot = mecaWapsSlot,
        earlyBirdsList = earlyBirdsList
    )
  }

  override fun toJson(writer: JsonWriter, value_: SalesContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sales")
    nullableListOfSaleAdapter.toJson(writer, value_.sales)
    writer.name("mecawaps")
    nullableStringAdapter.toJson(writer, value_.mecaWapsSlot)
    writer.name("earlybirds_ids")
    nullableListOfEarlyBirdsDataAdapter.toJson(writer, value_.earlyBirdsList)
    writer.endObject()
  }

  /**
   * The capacity of 34 is exact: 21 prefix characters, plus 12 for SalesContent, plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SalesContent").append(')')
  }
}

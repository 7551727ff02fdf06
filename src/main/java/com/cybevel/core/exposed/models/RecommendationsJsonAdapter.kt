/*
 * Converts a Recommendations object to and from a JSON object with the keys disclaimer, products
 * and sale. Each value goes to an adapter that Moshi resolves once, when this adapter is built.
 * fromJson walks the object's names and sends each known one, by its position in options, to the
 * matching nested adapter; it builds the result only after the closing brace is read. toJson
 * writes all three keys in a fixed order. A key missing from the input leaves its field null, and
 * a repeated key keeps its last value.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendationsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recommendations>() {
  /**
   * Positions here are the branch numbers in fromJson, so disclaimer is 0, products is 1 and sale
   * is 2; reordering these names requires the when branches to change with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disclaimer", "products",
      "sale")

  private val nullableDisclaimerAdapter: JsonAdapter<Disclaimer?> =
      moshi.adapter(Disclaimer::class.java, kotlin.collections.emptySet(), "disclaimer")

  private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
      kotlin.collections.emptySet(), "products")

  private val nullableSaleAdapter: JsonAdapter<Sale?> =
      moshi.adapter(Sale::class.java, kotlin.collections.emptySet(), "sale")

  override fun fromJson(reader: JsonReader): Recommendations {
    var disclaimer: Disclaimer? = null
    var products: List<Product>? = null
    var sale: Sale? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> disclaimer = nullableDisclaimerAdapter.fromJson(reader)
        1 -> products = nullableListOfProductAdapter.fromJson(reader)
        2 -> sale = nullableSaleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must run before skipValue
          // drops the value, however deeply it is nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Recommendations(
        disclaimer = disclaimer,
        products = products,
        sale = sale
    )
  }

  override fun toJson(writer: JsonWriter, value_: Recommendations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disclaimer")
    nullableDisclaimerAdapter.toJson(writer, value_.disclaimer)
    writer.name("products")
    nullableListOfProductAdapter.toJson(writer, value_.products)
    writer.name("sale")
    nullableSaleAdapter.toJson(writer, value_.sale)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Recommendations").append(')')
    }
}

/*
 * Converts a search autocomplete response between JSON and SearchAutocomplete with Moshi, using
 * one delegate per field type: a sort object, a boxed Int count, and lists of
 * SearchAutocompleteItem and ProductSearch. The list delegates hand each element to whatever
 * adapter Moshi resolves for that element type. fromJson and toJson both follow the key order in
 * options.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchAutocompleteJsonAdapter(moshi: Moshi) : JsonAdapter<SearchAutocomplete>() {
  /**
   * The JSON key miniproducts feeds the products property. Every other key maps to the property of
   * the matching field, so the when branches must keep this index order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sort", "returned_answers_count",
      "answers", "miniproducts")

  private val nullableSelectedSortAdapter: JsonAdapter<SelectedSort?> =
      moshi.adapter(SelectedSort::class.java, emptySet(), "sort")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "returnedAnswersCount")

  private val nullableListOfSearchAutocompleteItemAdapter:
      JsonAdapter<List<SearchAutocompleteItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchAutocompleteItem::class.java),
      emptySet(), "answers")

  private val nullableListOfProductSearchAdapter: JsonAdapter<List<ProductSearch>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSearch::class.java)   ,
          emptySet(), "products")

  /**
   * All four locals start null and stay null when their key is absent, so an empty object {}
   * yields a SearchAutocomplete with every field null. The count is taken as given and is never
   * compared with the size of answers.
   */
  override fun fromJson(reader: JsonReader): SearchAutocomplete {
    var sort: SelectedSort? = null
    var returnedAnswersCount: Int? = null
    var answers: List<SearchAutocompleteItem>? = null
    var products: List<ProductSearch>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sort = nullableSelectedSortAdapter.fromJson(reader)
        1 -> returnedAnswersCount = nullableIntAdapter.fromJson(reader)
        2 -> answers = nullableListOfSearchAutocompleteItemAdapter.fromJson(reader)
        3 -> products = nullableListOfProductSearchAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchAutocomplete(
        sort = sort,
        returnedAnswersCount = returnedAnswersCount,
        answers = answers,
        products = products
    )
  }

  /**
   * A null SearchAutocomplete throws instead of being written as JSON null. Non-null objects
   * always get all four keys, in options order.
   */
  override fun toJson(writer: JsonWriter, value_: SearchAutocomplete?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sort")
    nullableSelectedSortAdapter.toJson(writer, value_.sort)
    writer.name("returned_answers_count")
    nullableIntAdapter.toJson(writer, value_.returnedAnswersCount)
    writer.name("answers")
    nullableListOfSearchAutocompleteItemAdapter.toJson(writer, value_.answers)
    writer.name("miniproducts")
    nullableListOfProductSearchAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  /**
   * The capacity of 40 is 21 prefix characters, plus 18 for SearchAutocomplete, plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SearchAutocomplete").append(')')
  }
}

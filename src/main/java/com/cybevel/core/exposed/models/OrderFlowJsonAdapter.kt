/*
 * Converts OrderFlow to and from JSON and relies on a list adapter to handle each nested
 * OrderFlowDetail. fromJson walks the object once, routes each recognised key by index into a
 * local, skips unknown keys, and then builds the OrderFlow. toJson writes the same eight keys in a
 * fixed order, mapping rect1 and rect2 back to range1 and range2.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderFlowJsonAdapter (
  moshi: Moshi
) : JsonAdapter<OrderFlow>() {
  /**
   * The index selectName returns is this list's order. For
   * {"status":"x","extra":[1,2],"range1":"a"} it returns 0, then -1, then 3, giving status x and
   * rect1 a and leaving the rest null. Reordering these names means the when branches below must
   * be renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "date",
      "circle",
      "range1",
      "range2",
      "packagelabel",
      "template",
      "orderflowdetails")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * Moshi resolves this as an adapter for List<OrderFlowDetail>, which reads each array element
   * using the OrderFlowDetail adapter.
   */
  private val nullableListOfOrderFlowDetailAdapter:
      JsonAdapter<List<OrderFlowDetail>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderFlowDetail::class.java), emptySet(), "orderFlowDetails")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrderFlow").append(')')
    }

  /**
   * The locals start as null, so absent keys give null fields. The object is built only after
   * endObject, so malformed JSON throws before any OrderFlow exists.
   */
  override fun fromJson(reader: JsonReader): OrderFlow {
    var status: String? = null
    var date: String? = null
    var circle: String? = null
    var rect1: String? = null
    var rect2: String? = null
    var packageLabel: String? = null
    var template: String? = null
    var orderFlowDetails: List<OrderFlowDetail>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> status = this.nullableStringAdapter.fromJson(reader)
        1 -> date = this.nullableStringAdapter.fromJson(reader)
        2 -> circle = this.nullableStringAdapter.fromJson(reader)
        3 -> rect1 = this.nullableStringAdapter.fromJson(reader)
        4 -> rect2 = this.nullableStringAdapter.fromJson(reader)
        5 -> packageLabel = this.nullableStringAdapter.fromJson(reader)
        6 -> template = this.nullableStringAdapter.fromJson(reader)
        // A JSON null here gives a null list rather than an empty one.
        7 -> orderFlowDetails = this.nullableListOfOrderFlowDetailAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is skipped, whether it is a primitive, an array or a nested object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderFlow(
        status = status,
        date = date,
        circle = circle,
        rect1 = rect1,
        rect2 = rect2,
        packageLabel = packageLabel,
        template = template,
        orderFlowDetails = orderFlowDetails
    )
  }

  /**
   * Writing a null OrderFlow throws; wrap the adapter with nullSafe() to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: OrderFlow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    this.nullableStringAdapter.toJson(writer, value_.status)
    writer.name("date")
    this.nullableStringAdapter.toJson(writer, value_.date)
    writer.name("circle")
    this.nullableStringAdapter.toJson(writer, value_.circle)
    // rect1 and rect2 are written under their JSON names range1 and range2, so the output matches
    // what fromJson reads.
    writer.name("range1")
    this.nullableStringAdapter.toJson(writer, value_.rect1)
    writer.name("range2")
    this.nullableStringAdapter.toJson(writer, value_.rect2)
    writer.name("packagelabel")
    this.nullableStringAdapter.toJson(writer, value_.packageLabel)
    writer.name("template")
    this.nullableStringAdapter.toJson(writer, value_.template)
    writer.name("orderflowdetails")
    // Each nested detail is written through the list adapter, which uses the OrderFlowDetail
    // adapter.
    this.nullableListOfOrderFlowDetailAdapter.toJson(writer, value_.orderFlowDetails)
    writer.endObject()
  }
}

/*
 * Reads and writes ConsentItem as a JSON object, matching keys through one Options table and
 * handing each value to one of three adapters fetched from the Moshi instance at construction.
 * fromJson gathers values into locals and builds the item only after endObject. toJson writes all
 * nine keys in a fixed order. A renamed key must change in the options table, the when branches
 * and the writer calls together.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi code-generated adapter for [ConsentItem].
 */
class ConsentItemJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentItem>() {
  /**
   * Position in this list is the index selectName returns, so indexes 0 to 8 must stay aligned
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("typeoptin", "title", "label", "desc", "optin",
      "hideswitch", "buttons", "defaultoptin", "alwaysoptin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "typeoptin")

  /**
   * The boxed Boolean type is requested so that a JSON null decodes to null rather than being
   * rejected as a primitive; the last argument is the property name Moshi uses in its error
   * messages.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "optin")

  private val nullableListOfButtonAdapter: JsonAdapter<List<Button>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Button::class.java), emptySet(),
      "buttons")

  override fun fromJson(reader: JsonReader): ConsentItem {
    var typeoptin: String? = null
    var title: String? = null
    var label: String? = null
    var desc: String? = null
    var optin: Boolean? = null
    var hideswitch: Boolean? = null
    var buttons: List<Button>? = null
    var defaultOptin: Boolean? = null
    var alwaysOptin: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is assigned twice, so the later value wins; for example
      // {"optin":false,"optin":true} gives optin = true.
      when (reader.selectName(options)) {
        0 -> typeoptin = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> label = nullableStringAdapter.fromJson(reader)
        3 -> desc = nullableStringAdapter.fromJson(reader)
        4 -> optin = nullableBooleanAdapter.fromJson(reader)
        5 -> hideswitch = nullableBooleanAdapter.fromJson(reader)
        6 -> buttons = nullableListOfButtonAdapter.fromJson(reader)
        7 -> defaultOptin = nullableBooleanAdapter.fromJson(reader)
        8 -> alwaysOptin = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input keep their initial null, so {} yields an item with all nine
    // fields null.
    return ConsentItem(
        typeoptin = typeoptin,
        title = title,
        label = label,
        desc = desc,
        optin = optin,
        hideswitch = hideswitch,
        buttons = buttons,
        defaultOptin = defaultOptin,
        alwaysOptin = alwaysOptin
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsentItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("typeoptin")
    nullableStringAdapter.toJson(writer, value_.typeoptin)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.desc)
    writer.name("optin")
    nullableBooleanAdapter.toJson(writer, value_.optin)
    writer.name("hideswitch")
    nullableBooleanAdapter.toJson(writer, value_.hideswitch)
    writer.name("buttons")
    nullableListOfButtonAdapter.toJson(writer, value_.buttons)
    writer.name("defaultoptin")
    nullableBooleanAdapter.toJson(writer, value_.defaultOptin)
    writer.name("alwaysoptin")
    nullableBooleanAdapter.toJson(writer, value_.alwaysOptin)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ConsentItem)"
}

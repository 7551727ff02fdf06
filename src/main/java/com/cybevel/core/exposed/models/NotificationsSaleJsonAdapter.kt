/*
 * Converts NotificationsSale to and from a JSON object. It renames calnotif, emailnotif and
 * pushnotif to calendar, email and push, and hands the sale value to whatever adapter Moshi
 * resolves for Sale. fromJson accepts keys in any order and skips unknown ones; toJson writes all
 * four keys in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [NotificationsSale].
 */
public class NotificationsSaleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationsSale>() {
  private val options: JsonReader.Options = JsonReader.Options.of("calnotif", "emailnotif",
      "pushnotif", "sale")

  /**
   * One boxed-Boolean adapter, which accepts JSON null, serves all three flags; "calendar" only
   * names the property in lookup errors.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "calendar")

  /**
   * The Sale adapter is resolved once, when this adapter is constructed, not on each read.
   */
  private val nullableSaleAdapter: JsonAdapter<Sale?> = moshi.adapter(Sale::class.java, emptySet(),
      "sale")

  /**
   * The capacity of 39 is 21 for the prefix, 17 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NotificationsSale").append(')') }

  override fun fromJson(reader: JsonReader): NotificationsSale {
    var calendar: Boolean? = null
    var email: Boolean? = null
    var push: Boolean? = null
    var sale: Sale? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key takes the -1 branch. Both its name and value must be skipped, or the loop
      // would land on an unread value.
      when (reader.selectName(options)) {
        0 -> calendar = nullableBooleanAdapter.fromJson(reader)
        1 -> email = nullableBooleanAdapter.fromJson(reader)
        2 -> push = nullableBooleanAdapter.fromJson(reader)
        3 -> sale = nullableSaleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the input, or given as JSON null, leave properties null; sale stays null
    // unless a sale key is present.
    return NotificationsSale(
        calendar = calendar,
        email = email,
        push = push,
        sale = sale
    )
  }

  /**
   * This throws instead of writing JSON null for a missing object; wrap the adapter with
   * nullSafe() when the value may be null.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationsSale?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("calnotif")
    nullableBooleanAdapter.toJson(writer, value_.calendar)
    writer.name("emailnotif")
    nullableBooleanAdapter.toJson(writer, value_.email)
    writer.name("pushnotif")
    nullableBooleanAdapter.toJson(writer, value_.push)
    writer.name("sale")
    nullableSaleAdapter.toJson(writer, value_.sale)
    writer.endObject()
  }
}

/*
 * Converts CartAdvantage to and from a JSON object by hand, with one Moshi adapter for each value
 * type. fromJson walks the object's keys and matches each against options by position. It fills
 * local variables and builds the object once at the end. toJson writes all seven keys back in one
 * fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartAdvantageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartAdvantage>() {
  /**
   * selectName returns the position of the matched key in this list, so 0 is id and 3 is cumul.
   * Reordering these strings without also changing the when branches would fill the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "desc", "amount",
      "cumul", "vps", "version", "displayable")

  /**
   * The boxed Long type lets the adapter yield null. The last argument only labels the property in
   * lookup error messages.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "desc")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  /**
   * Both cumulable and displayable are Boolean?, so they share this adapter even though its label
   * says cumulable.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cumulable")

  private val nullableListOfCartVPAdapter: JsonAdapter<List<CartVP>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartVP::class.java), emptySet(),
          "vps")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "version")

  /**
   * A key missing from the input leaves its variable null. If a key appears twice, the later value
   * wins, because each branch just reassigns.
   */
  override fun fromJson(reader: JsonReader): CartAdvantage {
    var id: Long? = null
    var desc: String? = null
    var amount: Double? = null
    var cumulable: Boolean? = null
    var vps: List<CartVP>? = null
    var version: Int? = null
    var displayable: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> desc = nullableStringAdapter.fromJson(reader)
        2 -> amount = nullableDoubleAdapter.fromJson(reader)
        3 -> cumulable = nullableBooleanAdapter.fromJson(reader)
        4 -> vps = nullableListOfCartVPAdapter.fromJson(reader)
        5 -> version = nullableIntAdapter.fromJson(reader)
        6 -> displayable = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed along with the name; otherwise the next selectName would
          // land on a value instead of a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartAdvantage(
        id = id,
        desc = desc,
        amount = amount,
        cumulable = cumulable,
        vps = vps,
        version = version,
        displayable = displayable
    )
  }

  override fun toJson(writer: JsonWriter, value_: CartAdvantage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null. With Moshi's default serializeNulls off,
    // the writer drops such name and null pairs.
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.desc)
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    // Written under cumul, matching options index 3, so the output reads back through fromJson.
    writer.name("cumul")
    nullableBooleanAdapter.toJson(writer, value_.cumulable)
    writer.name("vps")
    nullableListOfCartVPAdapter.toJson(writer, value_.vps)
    writer.name("version")
    nullableIntAdapter.toJson(writer, value_.version)
    writer.name("displayable")
    nullableBooleanAdapter.toJson(writer, value_.displayable)
    writer.endObject()
  }

  /**
   * A capacity of 35 is the exact length: 21 characters for GeneratedJsonAdapter(, 13 for
   * CartAdvantage and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("CartAdvantage").append(')')
  }
}

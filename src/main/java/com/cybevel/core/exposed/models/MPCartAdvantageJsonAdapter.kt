/*
 * Converts MPCartAdvantage to and from a JSON object with Moshi. The constructor fetches one Moshi
 * adapter per value type and shares it across all fields of that type, so one adapter serves
 * amount and minimum, and another serves percent, minProducts and type. fromJson matches each
 * incoming key against the options table and acts on its index, while toJson writes the keys back
 * in the same fixed order, so the key list and both methods must be kept in step. Two JSON keys
 * differ from the property names: datemin holds date and minproducts holds minProducts.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
public class MPCartAdvantageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MPCartAdvantage>() {
  /**
   * Positions here are the branch numbers in fromJson, with amount at 0 and type at 13, so
   * inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "datemin",
      "description", "displayable", "enable", "id", "isCumul", "minimum", "minproducts", "percent",
      "sales", "showDescription", "title", "type")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  /**
   * The last argument names a field only for Moshi's lookup error messages; this one adapter reads
   * date, description and title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayable")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Backs minProducts, percent and type; a JSON number with a fraction, such as 12.5, makes
   * reading fail instead of being rounded.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minProducts")

  /**
   * Each list element is read and written by the adapter Moshi supplies for MPCartAdvantageSale.
   */
  private val nullableListOfMPCartAdvantageSaleAdapter: JsonAdapter<List<MPCartAdvantageSale>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MPCartAdvantageSale::class.java),
      emptySet(), "sales")

  /**
   * Every property starts as null and stays null when its key is absent or its value is JSON null,
   * so an empty object yields an MPCartAdvantage with all fields null and no key is required. A
   * repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): MPCartAdvantage? {
    reader.beginObject()
    var amount: Double? = null
    var date: String? = null
    var description: String? = null
    var displayable: Boolean? = null
    var enable: Boolean? = null
    var id: Long? = null
    var isCumul: Boolean? = null
    var minimum: Double? = null
    var minProducts: Int? = null
    var percent: Int? = null
    var sales: List<MPCartAdvantageSale>? = null
    var showDescription: Boolean? = null
    var title: String? = null
    var type: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> date = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> displayable = nullableBooleanAdapter.fromJson(reader)
        4 -> enable = nullableBooleanAdapter.fromJson(reader)
        5 -> id = nullableLongAdapter.fromJson(reader)
        6 -> isCumul = nullableBooleanAdapter.fromJson(reader)
        7 -> minimum = nullableDoubleAdapter.fromJson(reader)
        8 -> minProducts = nullableIntAdapter.fromJson(reader)
        9 -> percent = nullableIntAdapter.fromJson(reader)
        10 -> sales = nullableListOfMPCartAdvantageSaleAdapter.fromJson(reader)
        11 -> showDescription = nullableBooleanAdapter.fromJson(reader)
        12 -> title = nullableStringAdapter.fromJson(reader)
        13 -> type = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName because the unknown key's value is still pending and
          // would otherwise be read as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MPCartAdvantage(
        amount = amount,
        date = date,
        description = description,
        displayable = displayable,
        enable = enable,
        id = id,
        isCumul = isCumul,
        minimum = minimum,
        minProducts = minProducts,
        percent = percent,
        sales = sales,
        showDescription = showDescription,
        title = title,
        type = type
    )
  }

  /**
   * Every key is always written, null or not; whether a null pair actually appears in the output
   * is left to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: MPCartAdvantage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value.amount)
    // Written as datemin, matching the read side, so a round trip keeps the date.
    writer.name("datemin")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("displayable")
    nullableBooleanAdapter.toJson(writer, value.displayable)
    writer.name("enable")
    nullableBooleanAdapter.toJson(writer, value.enable)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("isCumul")
    nullableBooleanAdapter.toJson(writer, value.isCumul)
    writer.name("minimum")
    nullableDoubleAdapter.toJson(writer, value.minimum)
    writer.name("minproducts")
    nullableIntAdapter.toJson(writer, value.minProducts)
    writer.name("percent")
    nullableIntAdapter.toJson(writer, value.percent)
    writer.name("sales")
    nullableListOfMPCartAdvantageSaleAdapter.toJson(writer, value.sales)
    writer.name("showDescription")
    nullableBooleanAdapter.toJson(writer, value.showDescription)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MPCartAdvantage").append(')')
    }
}

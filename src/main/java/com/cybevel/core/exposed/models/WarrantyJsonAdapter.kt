/*
 * Converts Warranty to and from a JSON object. Reading walks the object's keys once and matches
 * each against a fixed name table. It fills local variables that go to the Warranty constructor at
 * the end. Writing emits all nineteen keys in that same order. Two delegate adapters, one for
 * nullable strings and one for nullable Button values, handle each value, so null handling comes
 * from them.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WarrantyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Warranty>() {
  /**
   * Each name's position here is the index that selectName returns, so the branches in fromJson
   * depend on this order. Inserting or reordering a name means renumbering those branches. For
   * example, "detail" sits at index 16 and fills detailsButton.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availableSpareParts",
      "contactAddress", "contactEmail", "contactName", "contactPhone", "contactWebsite",
      "contactLabel", "endDate", "endSparePartsDate", "perimeter", "type", "type2", "pictoUrl",
      "pictoUrl2", "duration", "button", "detail", "legalwarranty", "productName")

  /**
   * One adapter serves every String? property. A JSON null read through it gives null, and a null
   * written through it goes out as a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "availableSpareParts")

  /**
   * Both button and detailsButton share this adapter, so both keys decode with the same Button
   * rules.
   */
  private val nullableButtonAdapter: JsonAdapter<Button?> = moshi.adapter(Button::class.java,
      emptySet(), "button")

  /**
   * The reader must be positioned at a JSON object, or beginObject fails. Keys absent from the
   * input leave their property null. If a key repeats, its last value wins, because each branch
   * overwrites the variable.
   */
  override fun fromJson(reader: JsonReader): Warranty {
    var availableSpareParts: String? = null
    var contactAddress: String? = null
    var contactEmail: String? = null
    var contactName: String? = null
    var contactPhone: String? = null
    var contactWebsite: String? = null
    var contactLabel: String? = null
    var endDate: String? = null
    var endSparePartsDate: String? = null
    var perimeter: String? = null
    var type: String? = null
    var type2: String? = null
    var pictoUrl: String? = null
    var pictoUrl2: String? = null
    var duration: String? = null
    var button: Button? = null
    var detailsButton: Button? = null
    var legalWarranty: String? = null
    var productName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the next key in options. If nothing matches, it returns -1
      // without consuming the name.
      when (reader.selectName(options)) {
        0 -> availableSpareParts = nullableStringAdapter.fromJson(reader)
        1 -> contactAddress = nullableStringAdapter.fromJson(reader)
        2 -> contactEmail = nullableStringAdapter.fromJson(reader)
        3 -> contactName = nullableStringAdapter.fromJson(reader)
        4 -> contactPhone = nullableStringAdapter.fromJson(reader)
        5 -> contactWebsite = nullableStringAdapter.fromJson(reader)
        6 -> contactLabel = nullableStringAdapter.fromJson(reader)
        7 -> endDate = nullableStringAdapter.fromJson(reader)
        8 -> endSparePartsDate = nullableStringAdapter.fromJson(reader)
        9 -> perimeter = nullableStringAdapter.fromJson(reader)
        10 -> type = nullableStringAdapter.fromJson(reader)
        11 -> type2 = nullableStringAdapter.fromJson(reader)
        12 -> pictoUrl = nullableStringAdapter.fromJson(reader)
        13 -> pictoUrl2 = nullableStringAdapter.fromJson(reader)
        14 -> duration = nullableStringAdapter.fromJson(reader)
        15 -> button = nullableButtonAdapter.fromJson(reader)
        16 -> detailsButton = nullableButtonAdapter.fromJson(reader)
        17 -> legalWarranty = nullableStringAdapter.fromJson(reader)
        18 -> productName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is skipped, including any nested object or array, so the next pass of
          // the loop starts at a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Warranty(
        availableSpareParts = availableSpareParts,
        contactAddress = contactAddress,
        contactEmail = contactEmail,
        contactName = contactName,
        contactPhone = contactPhone,
        contactWebsite = contactWebsite,
        contactLabel = contactLabel,
        endDate = endDate,
        endSparePartsDate = endSparePartsDate,
        perimeter = perimeter,
        type = type,
        type2 = type2,
        pictoUrl = pictoUrl,
        pictoUrl2 = pictoUrl2,
        duration = duration,
        button = button,
        detailsButton = detailsButton,
        legalWarranty = legalWarranty,
        productName = productName
    )
  }

  /**
   * Null is rejected because this adapter always writes an object. Callers that may hold null must
   * wrap it with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Warranty?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties pass through the delegates as JSON nulls, and the writer's serializeNulls
    // setting decides whether those keys appear.
    writer.beginObject()
    writer.name("availableSpareParts")
    nullableStringAdapter.toJson(writer, value_.availableSpareParts)
    writer.name("contactAddress")
    nullableStringAdapter.toJson(writer, value_.contactAddress)
    writer.name("contactEmail")
    nullableStringAdapter.toJson(writer, value_.contactEmail)
    writer.name("contactName")
    nullableStringAdapter.toJson(writer, value_.contactName)
    writer.name("contactPhone")
    nullableStringAdapter.toJson(writer, value_.contactPhone)
    writer.name("contactWebsite")
    nullableStringAdapter.toJson(writer, value_.contactWebsite)
    writer.name("contactLabel")
    nullableStringAdapter.toJson(writer, value_.contactLabel)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("endSparePartsDate")
    nullableStringAdapter.toJson(writer, value_.endSparePartsDate)
    writer.name("perimeter")
    nullableStringAdapter.toJson(writer, value_.perimeter)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("type2")
    nullableStringAdapter.toJson(writer, value_.type2)
    writer.name("pictoUrl")
    nullableStringAdapter.toJson(writer, value_.pictoUrl)
    writer.name("pictoUrl2")
    nullableStringAdapter.toJson(writer, value_.pictoUrl2)
    writer.name("duration")
    nullableStringAdapter.toJson(writer, value_.duration)
    writer.name("button")
    nullableButtonAdapter.toJson(writer, value_.button)
    writer.name("detail")
    // detailsButton is written under "detail", the same key it is read from, so a round trip keeps
    // its value.
    nullableButtonAdapter.toJson(writer, value_.detailsButton)
    writer.name("legalwarranty")
    nullableStringAdapter.toJson(writer, value_.legalWarranty)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.endObject()
  }

  /**
   * Returns a fixed label that names the Warranty type this adapter handles.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Warranty").append(')')
    }
}

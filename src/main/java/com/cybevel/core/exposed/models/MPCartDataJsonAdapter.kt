/*
 * Converts MPCartData to and from JSON with Moshi by passing each field to an adapter fetched once
 * in the constructor. Nested values such as the cart, payment, result and the two lists go to
 * whatever adapters Moshi supplies for those types, so this class only walks the outer object.
 * fromJson selects keys through the options table by index and toJson writes them back in the same
 * order, so both must change together.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
public class MPCartDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MPCartData>() {
  /**
   * Positions 0 to 7 are the branch numbers in fromJson; earlybirds_ids is 7 and fills
   * earlyBirdsList.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("advantages", "cart", "cart_url",
      "fingerprint_id", "mecawaps", "payment", "result", "earlybirds_ids")

  private val nullableListOfMPCartAdvantageAdapter: JsonAdapter<List<MPCartAdvantage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MPCartAdvantage::class.java),
      emptySet(), "advantages")

  private val nullableMPCartAdapter: JsonAdapter<MPCart?> = moshi.adapter(MPCart::class.java,
      emptySet(), "cart")

  /**
   * Shared by cartUrl, fingerprintId and mecaWaps; the last argument only names a field for lookup
   * errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cartUrl")

  private val nullableMPPaymentAdapter: JsonAdapter<MPPayment?> = moshi.adapter(MPPayment::class.java,
      emptySet(), "payment")

  private val nullableMPCartResultAdapter: JsonAdapter<MPCartResult?> =
      moshi.adapter(MPCartResult::class.java, emptySet(), "result")

  private val nullableListOfEarlyBirdsDataAdapter: JsonAdapter<List<EarlyBirdsData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EarlyBirdsData::class.java),
      emptySet(), "earlyBirdsList")

  /**
   * No field is required: absent or null keys leave nulls, and a repeated key keeps its last
   * value. Input that is not an object makes beginObject throw.
   */
  override fun fromJson(reader: JsonReader): MPCartData? {
    reader.beginObject()
    var advantages: List<MPCartAdvantage>? = null
    var cart: MPCart? = null
    var cartUrl: String? = null
    var fingerprintId: String? = null
    var mecaWaps: String? = null
    var payment: MPPayment? = null
    var result: MPCartResult? = null
    var earlyBirdsList: List<EarlyBirdsData>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> advantages = nullableListOfMPCartAdvantageAdapter.fromJson(reader)
        1 -> cart = nullableMPCartAdapter.fromJson(reader)
        2 -> cartUrl = nullableStringAdapter.fromJson(reader)
        3 -> fingerprintId = nullableStringAdapter.fromJson(reader)
        4 -> mecaWaps = nullableStringAdapter.fromJson(reader)
        5 -> payment = nullableMPPaymentAdapter.fromJson(reader)
        6 -> result = nullableMPCartResultAdapter.fromJson(reader)
        7 -> earlyBirdsList = nullableListOfEarlyBirdsDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed name and value together so the reader stays positioned on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MPCartData(
        advantages = advantages,
        cart = cart,
        cartUrl = cartUrl,
        fingerprintId = fingerprintId,
        mecaWaps = mecaWaps,
        payment = payment,
        result = result,
        earlyBirdsList = earlyBirdsList
    )
  }

  /**
   * A null value throws, so callers needing null output wrap this adapter with nullSafe, as the
   * message says. All eight keys are always written.
   */
  override fun toJson(writer: JsonWriter, value: MPCartData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("advantages")
    nullableListOfMPCartAdvantageAdapter.toJson(writer, value.advantages)
    writer.name("cart")
    nullableMPCartAdapter.toJson(writer, value.cart)
    writer.name("cart_url")
    nullableStringAdapter.toJson(writer, value.cartUrl)
    writer.name("fingerprint_id")
    nullableStringAdapter.toJson(writer, value.fingerprintId)
    writer.name("mecawaps")
    nullableStringAdapter.toJson(writer, value.mecaWaps)
    writer.name("payment")
    nullableMPPaymentAdapter.toJson(writer, value.payment)
    writer.name("result")
    nullableMPCartResultAdapter.toJson(writer, value.result)
    writer.name("earlybirds_ids")
    nullableListOfEarlyBirdsDataAdapter.toJson(writer, value.earlyBirdsList)
    writer.endObject()
  }

  /**
   * 32 is the exact result length: 21 prefix characters, 10 for MPCartData and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MPCartData").append(')')
    }
}

/*
 * Converts PaymentDataImpl to and from JSON, handing each field to a Moshi adapter that is built
 * once in the constructor. Reading accepts the keys in any order and collects them into nullable
 * locals. The object is built only after the whole JSON object has been consumed, so a missing
 * required field is reported at the end. Writing emits the names in one fixed order, whatever
 * order they were read in.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentDataImplJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentDataImpl>() {
  /**
   * The position of each name in this list is the case number matched in fromJson, so reordering
   * the list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apiVersion",
      "apiVersionMinor", "paymentMethodData", "email", "shippingAddress")

  /**
   * Both version fields share this one Int adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "apiVersion")

  private val paymentMethodDataAdapter: JsonAdapter<PaymentMethodData> =
      moshi.adapter(PaymentMethodData::class.java, emptySet(), "paymentMethodData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val nullableGooglePayAddressAdapter: JsonAdapter<GooglePayAddress?> =
      moshi.adapter(GooglePayAddress::class.java, emptySet(), "shippingAddress")

  public override fun toString(): String = StoreHelpers.buildStringWithCapacity(37, "PaymentDataImpl")

  public override fun fromJson(reader: JsonReader): PaymentDataImpl {
    reader.beginObject()
    // Each local stays null until its key is read, so a null after the loop means the key was
    // absent.
    var apiVersion: Int? = null
    var apiVersionMinor: Int? = null
    var paymentMethodData: PaymentMethodData? = null
    var email: String? = null
    var shippingAddress: GooglePayAddress? = null
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here fails at once with unexpectedNull, which is a different error from the
        // missingProperty raised after the loop when the key never appears.
        0 -> apiVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiVersion",
            "apiVersion", reader)
        1 -> apiVersionMinor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "apiVersionMinor", "apiVersionMinor", reader)
        2 -> paymentMethodData = paymentMethodDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentMethodData", "paymentMethodData", reader)
        // For email and shippingAddress, a JSON null and an absent key both leave the field null
        // without an error.
        3 -> email = nullableStringAdapter.fromJson(reader)
        4 -> shippingAddress = nullableGooglePayAddressAdapter.fromJson(reader)
        else -> null
      }
    }
    // The closing brace is consumed before the object is built, so a parent reader continues after
    // this object.
    reader.endObject()
    return PaymentDataImpl(
        apiVersion = apiVersion ?: throw Util.missingProperty("apiVersion", "apiVersion", reader),
        apiVersionMinor = apiVersionMinor ?: throw Util.missingProperty("apiVersionMinor",
            "apiVersionMinor", reader),
        paymentMethodData = paymentMethodData ?: throw Util.missingProperty("paymentMethodData",
            "paymentMethodData", reader),
        email = email,
        shippingAddress = shippingAddress,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentDataImpl?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apiVersion")
    intAdapter.toJson(writer, value_.apiVersion)
    writer.name("apiVersionMinor")
    intAdapter.toJson(writer, value_.apiVersionMinor)
    writer.name("paymentMethodData")
    paymentMethodDataAdapter.toJson(writer, value_.paymentMethodData)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("shippingAddress")
    nullableGooglePayAddressAdapter.toJson(writer, value_.shippingAddress)
    writer.endObject()
  }
}

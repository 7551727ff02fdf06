/*
 * Converts PaymentParameters to and from a JSON object with the keys gateway and
 * gatewayMerchantId. One nullable String adapter obtained from Moshi reads and writes both keys.
 * Reading walks the object's names and assigns each one that matches. Writing emits both keys in a
 * fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentParametersJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentParameters?>() {
  /**
   * selectName returns the position of the matched name in this list, so the when branches below
   * must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gateway", "gatewayMerchantId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "gateway")

  override fun toString(): String = "GeneratedJsonAdapter(PaymentParameters)"

  override fun fromJson(reader: JsonReader): PaymentParameters {
    var gateway: String? = null
    var gatewayMerchantId: String? = null
    reader.beginObject()
    // A missing key leaves its field null, and a repeated key overwrites the earlier value, so
    // {"gateway":"a","gateway":"b"} yields gateway "b".
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gateway = nullableStringAdapter.fromJson(reader)
        1 -> gatewayMerchantId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentParameters(
        gateway = gateway,
        gatewayMerchantId = gatewayMerchantId
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gateway")
    nullableStringAdapter.toJson(writer, value_.gateway)
    writer.name("gatewayMerchantId")
    nullableStringAdapter.toJson(writer, value_.gatewayMerchantId)
    writer.endObject()
  }
}

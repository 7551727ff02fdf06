/*
 * Reads and writes BillingAddressParameters, keeping the data class's defaults for keys missing
 * from the JSON. fromJson records in a bit mask which keys it saw. When both keys appear, it calls
 * the primary constructor. Otherwise it calls Kotlin's defaults constructor, found by reflection
 * and cached in constructorRef, which fills in the unset fields. An explicit JSON null is rejected
 * for both properties.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillingAddressParametersJsonAdapter(moshi: Moshi) : JsonAdapter<BillingAddressParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("format", "phoneNumberRequired")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "format")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "phoneNumberRequired")

  @Volatile
  private var constructorRef: Constructor<BillingAddressParameters>? = null

  override fun fromJson(reader: JsonReader): BillingAddressParameters {
    // All bits start set. Each key that is read clears its own bit, and a bit that is still set
    // tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    var format: String? = null
    var phoneNumberRequired: Boolean? = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here instead of reaching the non-null property.
          format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          phoneNumberRequired = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("phoneNumberRequired", "phoneNumberRequired", reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4. That value means both keys were present, so no defaults
    // are needed and reflection is skipped.
    if (mask0 == -4) {
      return BillingAddressParameters(
          format = format as String,
          phoneNumberRequired = phoneNumberRequired as Boolean
      )
    }
    // If only format is present, the mask is -2, so bit 1 stays set and phoneNumberRequired takes
    // false. Concurrent calls may repeat this lookup, and @Volatile makes the stored constructor
    // visible to other threads.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<BillingAddressParameters> =
        this.constructorRef ?:
        BillingAddressParameters::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    return localConstructor.newInstance(
        format,
        phoneNumberRequired,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillingAddressParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.name("phoneNumberRequired")
    booleanAdapter.toJson(writer, value_.phoneNumberRequired)
    writer.endObject()
  }

  /**
   * Capacity 46 matches the length of the result: 21 + 24 + 1.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BillingAddressParameters").append(')') }
}

/*
 * Reads and writes ShippingAddressParameters as a JSON object with the keys "allowedCountryCodes"
 * and "phoneNumberRequired". fromJson uses the bit mask mask0 to record whether the defaulted
 * parameter was present. It then calls the constructor directly, or the reflective synthetic
 * defaults constructor cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress
class ShippingAddressParametersJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingAddressParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allowedCountryCodes",
      "phoneNumberRequired")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "allowedCountryCodes")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "phoneNumberRequired")

  @Volatile
  private var constructorRef: Constructor<ShippingAddressParameters>? = null

  override fun fromJson(reader: JsonReader): ShippingAddressParameters {
    var allowedCountryCodes: List<String>? = null
    var phoneNumberRequired: Boolean = false
    // Starts with every bit set, which marks every defaulted parameter as missing. Each set bit
    // tells the synthetic constructor to use that parameter's Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allowedCountryCodes = nullableListOfStringAdapter.fromJson(reader)
        1 -> {
          // A JSON null here throws instead of falling back to false, because the property is a
          // non-null Boolean.
          phoneNumberRequired = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("phoneNumberRequired", "phoneNumberRequired", reader)

          // Clears bit 1, the slot of phoneNumberRequired as the second constructor parameter: -1
          // and 0xfffffffd gives 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"allowedCountryCodes":["DE"]} leaves mask0 at -1. The reflective path then passes
    // -1, and the constructor applies the default false.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ShippingAddressParameters(
          allowedCountryCodes = allowedCountryCodes,
          phoneNumberRequired = phoneNumberRequired
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ShippingAddressParameters> = this.constructorRef ?:
          ShippingAddressParameters::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          allowedCountryCodes, phoneNumberRequired, mask0, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShippingAddressParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowedCountryCodes")
    nullableListOfStringAdapter.toJson(writer, value_.allowedCountryCodes)
    writer.name("phoneNumberRequired")
    booleanAdapter.toJson(writer, value_.phoneNumberRequired)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ShippingAddressParameters)"
}

/*
 * Converts a Configuration to and from a JSON object with the keys "tablet" and "phone". Both
 * values go through one Device adapter that the constructor gets from Moshi, and the reader or
 * writer is walked once across the object.
 */
package com.cybevel.pulsar.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [com.squareup.moshi.JsonAdapter] for [Configuration].
 */
public class ConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<Configuration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tablet", "phone")

  /**
   * One adapter serves both keys because both hold a Device. The "tablet" argument only names the
   * field in Moshi's error messages.
   */
  private val nullableDeviceAdapter: JsonAdapter<Device?> = moshi.adapter(Device::class.java,
      emptySet(), "tablet")

  public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(",
      "Configuration", ")") }

  public override fun fromJson(reader: JsonReader): Configuration {
    var tablet: Device? = null
    var phone: Device? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for tablet, 1 for phone) or -1 for any
      // other key. On -1 the name is not consumed, so skipName must run before skipValue. A
      // missing key leaves its property null, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> tablet = nullableDeviceAdapter.fromJson(reader)
        1 -> phone = nullableDeviceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Configuration(
        tablet = tablet,
        phone = phone
        )
  }

  public override fun toJson(writer: JsonWriter, value_: Configuration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written. The writer's serializeNulls setting decides whether a null
    // Device appears as JSON null or is dropped.
    writer.beginObject()
    writer.name("tablet")
    nullableDeviceAdapter.toJson(writer, value_.tablet)
    writer.name("phone")
    nullableDeviceAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}

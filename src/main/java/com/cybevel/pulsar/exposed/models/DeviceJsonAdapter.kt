/*
 * Converts a Device to and from a flat JSON object with ten lowercase keys, each mapped to the
 * camel-case property of the same words. The nine text fields share one String adapter and
 * datamartid uses an Int adapter, both fetched from Moshi once at construction. fromJson fills
 * locals in whatever order the keys arrive and builds the Device when the object ends. toJson
 * writes every key in a fixed order.
 */
package com.cybevel.pulsar.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [com.squareup.moshi.JsonAdapter] for [Device].
 */
public class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device>() {
  /**
   * The position of each name fixes the index that the when in fromJson matches: trackerid is 0
   * and apikey is 9. Reordering this list without the branches would send values to the wrong
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trackerid", "appid", "partnerid",
      "privatekey", "datamartid", "secretkey", "mrkeyid", "apptoken", "environment", "apikey")

  /**
   * The "trackerId" argument only labels errors, yet every String property reuses this adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "trackerId")

  /**
   * javaObjectType requests the boxed Integer type, so the adapter's type can hold null, unlike a
   * primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "datamartId")

  public override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(",
      "Device", ")") }

  public override fun fromJson(reader: JsonReader): Device {
    // Every property starts as null, so a key absent from the JSON gives a null property instead
    // of an error.
    var trackerId: String? = null
    var appId: String? = null
    var partnerId: String? = null
    var privateKey: String? = null
    var datamartId: Int? = null
    var secretKey: String? = null
    var mrKeyId: String? = null
    var appToken: String? = null
    var environment: String? = null
    var apiKey: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key yields -1 and its name and then its value are skipped. A repeated known key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> trackerId = nullableStringAdapter.fromJson(reader)
        1 -> appId = nullableStringAdapter.fromJson(reader)
        2 -> partnerId = nullableStringAdapter.fromJson(reader)
        3 -> privateKey = nullableStringAdapter.fromJson(reader)
        4 -> datamartId = nullableIntAdapter.fromJson(reader)
        5 -> secretKey = nullableStringAdapter.fromJson(reader)
        6 -> mrKeyId = nullableStringAdapter.fromJson(reader)
        7 -> appToken = nullableStringAdapter.fromJson(reader)
        8 -> environment = nullableStringAdapter.fromJson(reader)
        9 -> apiKey = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Device(
        trackerId = trackerId,
        appId = appId,
        partnerId = partnerId,
        privateKey = privateKey,
        datamartId = datamartId,
        secretKey = secretKey,
        mrKeyId = mrKeyId,
        appToken = appToken,
        environment = environment,
        apiKey = apiKey
        )
  }

  public override fun toJson(writer: JsonWriter, value_: Device?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten names are written even when their values are null. serializeNulls decides whether
    // those pairs reach the output.
    writer.beginObject()
    writer.name("trackerid")
    nullableStringAdapter.toJson(writer, value_.trackerId)
    writer.name("appid")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("partnerid")
    nullableStringAdapter.toJson(writer, value_.partnerId)
    writer.name("privatekey")
    nullableStringAdapter.toJson(writer, value_.privateKey)
    writer.name("datamartid")
    nullableIntAdapter.toJson(writer, value_.datamartId)
    writer.name("secretkey")
    nullableStringAdapter.toJson(writer, value_.secretKey)
    writer.name("mrkeyid")
    nullableStringAdapter.toJson(writer, value_.mrKeyId)
    writer.name("apptoken")
    nullableStringAdapter.toJson(writer, value_.appToken)
    writer.name("environment")
    nullableStringAdapter.toJson(writer, value_.environment)
    writer.name("apikey")
    nullableStringAdapter.toJson(writer, value_.apiKey)
    writer.endObject()
  }
}

/*
 * Converts DeliveryAddress to and from JSON by streaming. fromJson matches each key against a
 * fixed options table, decodes the value with a per-type adapter fetched once from Moshi in the
 * constructor, and builds the object after the closing brace; toJson writes all thirteen keys in
 * the same order. The options order, the when branch numbers and the key strings in toJson must
 * stay aligned for a value to survive a round trip.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** ktlint-disable */
class DeliveryAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeliveryAddress>() {

    /**
     * selectName returns a key's position in this list, so 0 is id and 12 is lon; inserting a key
     * shifts every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "country",
                            "civility", "last_name", "first_name", "address_lines", "zip",
                            "city", "phone", "infos", "lat", "lon")

    /**
     * The boxed javaObjectType lets Moshi hand back an adapter that accepts JSON null; the last
     * argument only names the property in error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
                            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
                            emptySet(), "label")

    /**
     * Shared by country and civility, just as the Float adapter below serves both lat and lon.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
                            emptySet(), "country")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                            "addressLines")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                            String::class.java), emptySet(), "infos")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
                            emptySet(), "latitude")

    /**
     * All locals start null, so any key absent from the input stays null in the result.
     */
    override fun fromJson(reader: JsonReader): DeliveryAddress {
        reader.beginObject()
        var id: Long? = null
        var label: String? = null
        var country: Int? = null
        var civility: Int? = null
        var lastName: String? = null
        var firstName: String? = null
        var addressLines: List<String?>? = null
        var zip: String? = null
        var city: String? = null
        var phone: String? = null
        var infos: Map<String, String>? = null
        var latitude: Float? = null
        var longitude: Float? = null
        // Keys may arrive in any order; a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            // Example: {"zip":"75001","note":{"a":1}} sets zip through branch 7, sends note to -1
            // where it is skipped, and leaves the other twelve fields null.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> country = nullableIntAdapter.fromJson(reader)
                3 -> civility = nullableIntAdapter.fromJson(reader)
                4 -> lastName = nullableStringAdapter.fromJson(reader)
                5 -> firstName = nullableStringAdapter.fromJson(reader)
                6 -> addressLines = nullableListOfNullableStringAdapter.fromJson(reader)
                7 -> zip = nullableStringAdapter.fromJson(reader)
                8 -> city = nullableStringAdapter.fromJson(reader)
                9 -> phone = nullableStringAdapter.fromJson(reader)
                10 -> infos = nullableMapOfStringStringAdapter.fromJson(reader)
                11 -> latitude = nullableFloatAdapter.fromJson(reader)
                12 -> longitude = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves an enclosing reader positioned on the next token.
        reader.endObject()
        return DeliveryAddress(
            id = id,
            label = label,
            country = country,
            civility = civility,
            lastName = lastName,
            firstName = firstName,
            addressLines = addressLines,
            zip = zip,
            city = city,
            phone = phone,
            infos = infos,
            latitude = latitude,
            longitude = longitude
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when null; whether a null shows up as null or is dropped
        // follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("country")
        nullableIntAdapter.toJson(writer, value_.country)
        writer.name("civility")
        nullableIntAdapter.toJson(writer, value_.civility)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("address_lines")
        nullableListOfNullableStringAdapter.toJson(writer, value_.addressLines)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("infos")
        nullableMapOfStringStringAdapter.toJson(writer, value_.infos)
        writer.name("lat")
        nullableFloatAdapter.toJson(writer, value_.latitude)
        writer.name("lon")
        nullableFloatAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact result length: "GeneratedJsonAdapter(" is 21 characters, DeliveryAddress
        // 15 and the closing parenthesis 1, so the builder never grows.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("DeliveryAddress").append(')')
        }
    }
}

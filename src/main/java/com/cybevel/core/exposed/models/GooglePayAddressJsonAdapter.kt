/*
 * Converts GooglePayAddress to and from a JSON object through Moshi. Reading walks the object key
 * by key and matches each key against a fixed name table. It routes each value through one shared
 * string adapter into a local variable, then builds the address once the object closes. Writing
 * emits the ten keys in a fixed order with the same string adapter. The table order and the
 * reader's branch indexes must stay in step.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GooglePayAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooglePayAddress>() {

    /**
     * Index order is the contract with fromJson: selectName returns 0 for "name" through 9 for
     * "sortingCode", or -1 when the key is not in the table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "postalCode",
        "countryCode",
        "phoneNumber",
        "address1",
        "address2",
        "address3",
        "locality",
        "administrativeArea",
        "sortingCode"
    )

    /**
     * One adapter, resolved once when this adapter is built, serves all ten fields since each is a
     * String?; the "name" label is only the first field's.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): GooglePayAddress {
        // Each local starts null, so a key missing from the JSON leaves that property null in the
        // result, and a key that appears twice keeps its last value.
        var name: String? = null
        var postalCode: String? = null
        var countryCode: String? = null
        var phoneNumber: String? = null
        var address1: String? = null
        var address2: String? = null
        var address3: String? = null
        var locality: String? = null
        var administrativeArea: String? = null
        var sortingCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> postalCode = nullableStringAdapter.fromJson(reader)
                2 -> countryCode = nullableStringAdapter.fromJson(reader)
                3 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                4 -> address1 = nullableStringAdapter.fromJson(reader)
                5 -> address2 = nullableStringAdapter.fromJson(reader)
                6 -> address3 = nullableStringAdapter.fromJson(reader)
                7 -> locality = nullableStringAdapter.fromJson(reader)
                8 -> administrativeArea = nullableStringAdapter.fromJson(reader)
                9 -> sortingCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched key, so both its name and its value
                    // are skipped here; otherwise the next selectName would meet the same key
                    // again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are positional and follow the constructor's parameter order, which here
        // matches the option order.
        return GooglePayAddress(
            name,
            postalCode,
            countryCode,
            phoneNumber,
            address1,
            address2,
            address3,
            locality,
            administrativeArea,
            sortingCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: GooglePayAddress?) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written every time, in table order; whether null-valued keys appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("address3")
        nullableStringAdapter.toJson(writer, value_.address3)
        writer.name("locality")
        nullableStringAdapter.toJson(writer, value_.locality)
        writer.name("administrativeArea")
        nullableStringAdapter.toJson(writer, value_.administrativeArea)
        writer.name("sortingCode")
        nullableStringAdapter.toJson(writer, value_.sortingCode)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 38 is the exact length of "GeneratedJsonAdapter(GooglePayAddress)": 20 + 1 + 16
        // + 1.
        return buildString(38) {
            append("GeneratedJsonAdapter")
            append('(')
            append("GooglePayAddress")
            append(')')
        }
    }
}

package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON Adapter for the [Addresses] class.
 *
 * This adapter handles the serialization and deserialization of the [Addresses] class to and from JSON.
 * It extends the [JsonAdapter] class and provides custom encoding and decoding logic.
 *
 * @param moshi The [Moshi] instance used for adapting this class.
 */
class AddressesJsonAdapter(moshi: Moshi) : JsonAdapter<Addresses>() {
    /**
     * The options for the JSON adapter fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("adrid", "adrlist")

    /**
     * The nullable [Int] adapter for the [Addresses.addresseId] field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "addresseId"
        )

    /**
     * The nullable [List] adapter for the [Addresses.addresses] field.
     */
    private val nullableListOfAddressAdapter: JsonAdapter<List<Address>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Address::class.java),
            emptySet(),
            "addresses"
        )

    /**
     * Parses the JSON reader to create an instance of [Addresses].
     */
    override fun fromJson(reader: JsonReader): Addresses {
        var addresseId: Int? = null
        var addresses: List<Address>? = null

        reader.beginObject()

        loop@ while (reader.hasNext()) {
            // selectName returns the matched name's index in options, so branch 0 is "adrid" and
            // branch 1 is "adrlist"; reordering options without the branches would swap the
            // fields.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    // Unknown keys are dropped with their values, so extra server fields never
                    // fail the parse.
                    reader.skipValue()
                    continue@loop
                }
                // A repeated key overwrites the earlier value; an absent key leaves the field
                // null.
                0 -> addresseId = nullableIntAdapter.fromJson(reader)
                1 -> addresses = nullableListOfAddressAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()

        return Addresses(
            addresseId = addresseId,
            addresses = addresses
        )
    }

    /**
     * Encodes the given [Addresses] instance to JSON using the provided writer.
     */
    override fun toJson(writer: JsonWriter, value_: Addresses?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("adrid")
        // A null value is dropped along with its name unless the writer has serializeNulls set.
        // Names match the ones options reads, so the output parses back into the same values.
        nullableIntAdapter.toJson(writer, value_.addresseId)

        writer.name("adrlist")
        nullableListOfAddressAdapter.toJson(writer, value_.addresses)

        writer.endObject()
    }

    /** Return a string representation of this instance. */
    override fun toString(): String = StoreHelpers.buildStringWithCapacity(31, "Addresses")
}

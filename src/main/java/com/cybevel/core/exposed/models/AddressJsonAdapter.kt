/*
 * Reads and writes Address as a flat JSON object of fifteen keys. At construction it asks Moshi
 * for four nullable delegate adapters, one each for Long, String, Int and Boolean. Both directions
 * route every property through the delegate for its type. fromJson fills local variables as keys
 * arrive in any order and builds the Address once the object ends, so absent keys stay null.
 * toJson writes all fifteen keys in declaration order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {
    /**
     * Each key's position in this list is the index selectName returns, and the when branches in
     * fromJson rely on it: adrid is 0 and adrshipping2 is 14. Adding a key means appending it here
     * and adding a matching branch and toJson entry.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "adrid",
            "adrname",
            "adrsurname",
            "adrlastname",
            "adrciv",
            "adrcity",
            "adrcountry",
            "adrzip",
            "adrphone",
            "numfiscal",
            "postnummer",
            "adrdelete",
            "adrtype",
            "adrshipping",
            "adrshipping2"
        )

    /**
     * javaObjectType asks for the boxed java.lang.Long, whose adapter can yield null, rather than
     * the primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(), "adrID"
        )

    /**
     * One String adapter instance is shared by all ten string properties, even though it is
     * requested under the name adrName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "adrName"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "adrCiv"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(), "adrDelete"
        )

    override fun fromJson(reader: JsonReader): Address {
        // Each local starts as null, and that is the value kept for any key the input omits.
        var adrID: Long? = null
        var adrName: String? = null
        var adrFirstname: String? = null
        var adrLastname: String? = null
        var adrCiv: Int? = null
        var adrCity: String? = null
        var adrCountry: Int? = null
        var adrZip: String? = null
        var adrPhone: String? = null
        var numFiscal: String? = null
        var postnummer: String? = null
        var adrDelete: Boolean? = null
        var adrType: Boolean? = null
        var adrShipping: String? = null
        var adrShipping2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"adrid": 7, "extra": true, "adrzip": "1000"}, adrid selects 0 and sets
            // adrID to 7, extra selects -1 and is skipped along with its value, and adrzip selects
            // 7. Every other property stays null. A duplicated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> adrID = nullableLongAdapter.fromJson(reader)
                1 -> adrName = nullableStringAdapter.fromJson(reader)
                2 -> adrFirstname = nullableStringAdapter.fromJson(reader)
                3 -> adrLastname = nullableStringAdapter.fromJson(reader)
                4 -> adrCiv = nullableIntAdapter.fromJson(reader)
                5 -> adrCity = nullableStringAdapter.fromJson(reader)
                6 -> adrCountry = nullableIntAdapter.fromJson(reader)
                7 -> adrZip = nullableStringAdapter.fromJson(reader)
                8 -> adrPhone = nullableStringAdapter.fromJson(reader)
                9 -> numFiscal = nullableStringAdapter.fromJson(reader)
                10 -> postnummer = nullableStringAdapter.fromJson(reader)
                11 -> adrDelete = nullableBooleanAdapter.fromJson(reader)
                12 -> adrType = nullableBooleanAdapter.fromJson(reader)
                13 -> adrShipping = nullableStringAdapter.fromJson(reader)
                14 -> adrShipping2 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Address(
            adrID = adrID,
            adrName = adrName,
            adrFirstname = adrFirstname,
            adrLastname = adrLastname,
            adrCiv = adrCiv,
            adrCity = adrCity,
            adrCountry = adrCountry,
            adrZip = adrZip,
            adrPhone = adrPhone,
            numFiscal = numFiscal,
            postnummer = postnummer,
            adrDelete = adrDelete,
            adrType = adrType,
            adrShipping = adrShipping,
            adrShipping2 = adrShipping2
        )
    }

    override fun toJson(writer: JsonWriter, value_: Address?) {
        // A null Address is rejected, so callers who want null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key name is written even for null properties, and whether a null value actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("adrid")
        nullableLongAdapter.toJson(writer, value_.adrID)
        writer.name("adrname")
        nullableStringAdapter.toJson(writer, value_.adrName)
        writer.name("adrsurname")
        nullableStringAdapter.toJson(writer, value_.adrFirstname)
        writer.name("adrlastname")
        nullableStringAdapter.toJson(writer, value_.adrLastname)
        writer.name("adrciv")
        nullableIntAdapter.toJson(writer, value_.adrCiv)
        writer.name("adrcity")
        nullableStringAdapter.toJson(writer, value_.adrCity)
        writer.name("adrcountry")
        nullableIntAdapter.toJson(writer, value_.adrCountry)
        writer.name("adrzip")
        nullableStringAdapter.toJson(writer, value_.adrZip)
        writer.name("adrphone")
        nullableStringAdapter.toJson(writer, value_.adrPhone)
        writer.name("numfiscal")
        nullableStringAdapter.toJson(writer, value_.numFiscal)
        writer.name("postnummer")
        nullableStringAdapter.toJson(writer, value_.postnummer)
        writer.name("adrdelete")
        nullableBooleanAdapter.toJson(writer, value_.adrDelete)
        writer.name("adrtype")
        nullableBooleanAdapter.toJson(writer, value_.adrType)
        writer.name("adrshipping")
        nullableStringAdapter.toJson(writer, value_.adrShipping)
        writer.name("adrshipping2")
        nullableStringAdapter.toJson(writer, value_.adrShipping2)
        writer.endObject()
    }

    /**
     * Capacity 29 equals the result length: 21 prefix characters, 7 for Address and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(29).apply { append("GeneratedJsonAdapter(")
            append("Address")
                .append(')') }.toString()
}

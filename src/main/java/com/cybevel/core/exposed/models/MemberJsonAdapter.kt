/*
 * Maps Member to and from a flat JSON object that uses the server's eleven key names rather than
 * the Kotlin property names. Two adapters cover every field: one serves the four Int fields and
 * the other the seven String fields. fromJson gathers values into locals by key index and then
 * calls the constructor positionally. toJson writes the same eleven names back in the options
 * order.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemberJsonAdapter(moshi: Moshi) : JsonAdapter<Member>() {
    /**
     * Indices 0 to 10 follow this order, and the when branches in fromJson depend on it; inserting
     * a key in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "civilite", "country", "dob", "email", "langue",
        "nbofchild", "nom", "prenom", "client_num", "dateInscription",
        "phoneNumber"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "gender")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dateOfBirth")

    override fun fromJson(reader: JsonReader): Member {
        var gender: Int? = null
        var country: Int? = null
        var dob: String? = null
        var email: String? = null
        var lang: Int? = null
        var child: Int? = null
        var lastName: String? = null
        var firstName: String? = null
        var clientNum: String? = null
        var regDate: String? = null
        var phone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a JSON null for a known key stores
            // null just as a missing key would.
            when (reader.selectName(options)) {
                0 -> gender = nullableIntAdapter.fromJson(reader)
                1 -> country = nullableIntAdapter.fromJson(reader)
                2 -> dob = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> lang = nullableIntAdapter.fromJson(reader)
                5 -> child = nullableIntAdapter.fromJson(reader)
                6 -> lastName = nullableStringAdapter.fromJson(reader)
                7 -> firstName = nullableStringAdapter.fromJson(reader)
                8 -> clientNum = nullableStringAdapter.fromJson(reader)
                9 -> regDate = nullableStringAdapter.fromJson(reader)
                10 -> phone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // These arguments must stay in the same order as Member's constructor parameters; a swap
        // between two Int fields or two String fields would still compile.
        return Member(
            gender, country, dob, email, lang, child, lastName,
            firstName, clientNum, regDate, phone
        )
    }

    override fun toJson(writer: JsonWriter, value_: Member?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            // If the writer does not serialize nulls, Moshi drops any name whose value is null, so
            // null fields may be left out of the output entirely.
            writer.name("civilite")
            nullableIntAdapter.toJson(writer, value_.gender)

            writer.name("country")
            nullableIntAdapter.toJson(writer, value_.country)

            writer.name("dob")
            nullableStringAdapter.toJson(writer, value_.dateOfBirth)

            writer.name("email")
            nullableStringAdapter.toJson(writer, value_.email)

            writer.name("langue")
            nullableIntAdapter.toJson(writer, value_.language)

            writer.name("nbofchild")
            nullableIntAdapter.toJson(writer, value_.numberOfChild)

            writer.name("nom")
            nullableStringAdapter.toJson(writer, value_.lastName)

            writer.name("prenom")
            nullableStringAdapter.toJson(writer, value_.firstName)

            writer.name("client_num")
            nullableStringAdapter.toJson(writer, value_.clientNum)

            writer.name("dateInscription")
            nullableStringAdapter.toJson(writer, value_.registrationDate)

            writer.name("phoneNumber")
            nullableStringAdapter.toJson(writer, value_.phone)

            writer.endObject()
        }
    }

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(28, "Member")
}

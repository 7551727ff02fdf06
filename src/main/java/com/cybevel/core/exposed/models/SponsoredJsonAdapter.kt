/*
 * Converts a Sponsored to and from a JSON object with five keys. The properties email, status and
 * formatedStatus are stored under the keys sponsoredemail, sponsoredstatus and sponsoredstatuslib.
 * fromJson matches each key against options, decodes the value with a nullable delegate adapter
 * and builds the object after endObject. toJson writes the keys in a fixed order, using the same
 * delegates.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SponsoredJsonAdapter(moshi: Moshi) : JsonAdapter<Sponsored>() {
    /**
     * The position of each name here is the index handled in fromJson, so reordering this list
     * requires reordering the when branches.
     */
    private val options = JsonReader.Options.of(
        "checkable",
        "name",
        "sponsoredemail",
        "sponsoredstatus",
        "sponsoredstatuslib"
    )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "checkable")

    /**
     * One String adapter is shared by name, email and formatedStatus.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "status")

    override fun fromJson(reader: JsonReader): Sponsored {
        var checkable: Boolean? = null
        var name: String? = null
        var email: String? = null
        var status: Int? = null
        var formatedStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not in options yields -1; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> checkable = nullableBooleanAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> status = nullableIntAdapter.fromJson(reader)
                4 -> formatedStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skips both the unknown name and its value, so the reader stays aligned for
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the input leaves its property null; no field is required.
        return Sponsored(
            checkable = checkable,
            name = name,
            email = email,
            status = status,
            formatedStatus = formatedStatus

        )
    }

    override fun toJson(writer: JsonWriter, value_: Sponsored?) {
        if (value_ == null) {
            // A null value is rejected here, so writing null requires wrapping this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkable")
        nullableBooleanAdapter.toJson(writer, value_.checkable)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sponsoredemail")
        nullableStringAdapter.toJson(writer, value_.email)
        // The status property is written under the key sponsoredstatus, which is the same key
        // fromJson reads.
        writer.name("sponsoredstatus")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("sponsoredstatuslib")
        nullableStringAdapter.toJson(writer, value_.formatedStatus)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Sponsored").append(')')
    }
}

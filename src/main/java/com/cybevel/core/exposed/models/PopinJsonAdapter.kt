/*
 * Converts Popin to and from a JSON object with Moshi, using lowercase JSON keys that differ from
 * the camel-case Kotlin names (popinbtn to popinBtn). Three delegate adapters cover the field
 * types. The five text fields share one nullable String adapter, and popincgv goes through a List
 * adapter whose elements Moshi reads with its PopinCgv adapter. A boxed Boolean adapter handles
 * showpopin. fromJson collects fields into locals and builds Popin once the object closes; toJson
 * writes all seven keys in alphabetical order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PopinJsonAdapter(moshi: Moshi) : JsonAdapter<Popin>() {
    /**
     * The keys are listed alphabetically, and each position is the index matched in fromJson's
     * when, so inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("popinbirthdate", "popinbtn", "popincgv", "popinlabel", "popintitle", "popintxt", "showpopin")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "popinBirthdate")
    private val nullableListOfPopinCgvAdapter: JsonAdapter<List<PopinCgv>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, PopinCgv::class.java),
            emptySet(), "popincgv")
    /**
     * javaObjectType gives the boxed Boolean, so a missing or null showpopin stays null rather
     * than becoming false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "showPopin")

    /**
     * 27 is the length of "GeneratedJsonAdapter(Popin)": 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Popin").append(')')
    }

    override fun fromJson(reader: JsonReader): Popin {
        var popinBirthdate: String? = null
        var popinBtn: String? = null
        var popincgv: List<PopinCgv>? = null
        var popinLabel: String? = null
        var popintitle: String? = null
        var popinTxt: String? = null
        // Every field starts as null, so a JSON object that lacks a key yields a Popin with that
        // property null.
        var showPopin: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> popinBirthdate = nullableStringAdapter.fromJson(reader)
                1 -> popinBtn = nullableStringAdapter.fromJson(reader)
                2 -> popincgv = nullableListOfPopinCgvAdapter.fromJson(reader)
                3 -> popinLabel = nullableStringAdapter.fromJson(reader)
                4 -> popintitle = nullableStringAdapter.fromJson(reader)
                5 -> popinTxt = nullableStringAdapter.fromJson(reader)
                6 -> showPopin = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched keys are skipped together with their value, whatever its nesting
                    // depth.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Popin(
                popinBirthdate = popinBirthdate,
                popinBtn = popinBtn,
                popincgv = popincgv,
                popinLabel = popinLabel,
                popintitle = popintitle,
                popinTxt = popinTxt,
                showPopin = showPopin
        )
    }

    override fun toJson(writer: JsonWriter, value_: Popin?) {
        // Callers that hold a nullable Popin must wrap this adapter with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written even when their value is null; whether such keys reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("popinbirthdate")
        nullableStringAdapter.toJson(writer, value_.popinBirthdate)
        writer.name("popinbtn")
        nullableStringAdapter.toJson(writer, value_.popinBtn)
        writer.name("popincgv")
        nullableListOfPopinCgvAdapter.toJson(writer, value_.popincgv)
        writer.name("popinlabel")
        nullableStringAdapter.toJson(writer, value_.popinLabel)
        writer.name("popintitle")
        nullableStringAdapter.toJson(writer, value_.popintitle)
        writer.name("popintxt")
        nullableStringAdapter.toJson(writer, value_.popinTxt)
        writer.name("showpopin")
        nullableBooleanAdapter.toJson(writer, value_.showPopin)
        writer.endObject()
    }

}

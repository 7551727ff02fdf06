/*
 * Converts AccountAdvantages to and from a JSON object with the keys headerlabel, promos_available
 * and promos_used. At construction, Moshi supplies one delegate adapter per property type.
 * fromJson and toJson pass each property's value to its delegate. Reading leaves missing keys null
 * and skips unknown keys, while writing always emits the three names in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AccountAdvantagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountAdvantages>() {
    /**
     * The order of these keys fixes the indices 0, 1 and 2 that selectName returns in fromJson, so
     * reordering these strings means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("headerlabel", "promos_available", "promos_used")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "headerLabel"
        )

    /**
     * Types.newParameterizedType builds the List<Advantage> type, so decoding each element is
     * handed to the adapter Moshi has for Advantage.
     */
    private val nullableListOfAdvantageAdapter: JsonAdapter<List<Advantage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Advantage::class.java
            ), emptySet(), "availableAdvantages"
        )

    private val nullableListOfUsedAdvantageAdapter: JsonAdapter<List<UsedAdvantage>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UsedAdvantage::class.java
            ), emptySet(), "usedAdvantages"
        )

    override fun fromJson(reader: JsonReader): AccountAdvantages {
        var headerLabel: String? = null
        var availableAdvantages: List<Advantage>? = null
        var usedAdvantages: List<UsedAdvantage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1 without consuming the name, so both the name and its
            // value must be skipped before the next hasNext. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> headerLabel = nullableStringAdapter.fromJson(reader)
                1 -> availableAdvantages = nullableListOfAdvantageAdapter.fromJson(reader)
                2 -> usedAdvantages = nullableListOfUsedAdvantageAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountAdvantages(
            headerLabel = headerLabel,
            availableAdvantages = availableAdvantages,
            usedAdvantages = usedAdvantages
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountAdvantages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("headerlabel")
        nullableStringAdapter.toJson(writer, value_.headerLabel)
        writer.name("promos_available")
        nullableListOfAdvantageAdapter.toJson(writer, value_.availableAdvantages)
        writer.name("promos_used")
        nullableListOfUsedAdvantageAdapter.toJson(writer, value_.usedAdvantages)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(39).apply { append("GeneratedJsonAdapter(")
            append("AccountAdvantages")
                .append(')') }.toString()
}

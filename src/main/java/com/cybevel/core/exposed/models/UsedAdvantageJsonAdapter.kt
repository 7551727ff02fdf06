/*
 * Turns UsedAdvantage into a JSON object and back, using a key table and three value adapters
 * built once from the Moshi instance. fromJson fills local variables key by key and builds the
 * object after endObject; toJson writes the seven keys in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A JsonAdapter for [UsedAdvantage] with the following signature:
 * [public constructor(@Json(name = "id") id: kotlin.Int?, @Json(name = "title") title: kotlin.String?, @Json(name = "amount") amount: kotlin.Double?, @Json(name = "percent") percent: kotlin.String?, @Json(name = "orderAction") orderAction: kotlin.String?, @Json(name = "commandeid") orderId: kotlin.Int?, @Json(name = "dateused") dateUsed: kotlin.String?)].
 */
public class UsedAdvantageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UsedAdvantage>() {
    /**
     * Key order fixes the indices selectName returns, so the branches in fromJson must stay in
     * this order; matching is exact and case-sensitive.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "amount", "percent", "orderAction", "commandeid", "dateused")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * One instance serves all four String fields, not only title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "amount")

    /**
     * Keys absent from the input leave their property null, and a repeated key keeps its last
     * value. Example: {"commandeid": 42, "x": 1} matches index 5 and sets orderId to 42, while "x"
     * returns -1 and is skipped.
     */
    override fun fromJson(reader: JsonReader): UsedAdvantage {
        var id: Int? = null
        var title: String? = null
        var amount: Double? = null
        var percent: String? = null
        var orderAction: String? = null
        var orderId: Int? = null
        var dateUsed: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> amount = nullableDoubleAdapter.fromJson(reader)
	            3 -> percent = nullableStringAdapter.fromJson(reader)
	            4 -> orderAction = nullableStringAdapter.fromJson(reader)
	            5 -> orderId = nullableIntAdapter.fromJson(reader)
	            6 -> dateUsed = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both skips are needed
                    // before the loop reads the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UsedAdvantage(
            id = id,
	        title = title,
	        amount = amount,
	        percent = percent,
	        orderAction = orderAction,
	        orderId = orderId,
	        dateUsed = dateUsed,
        )
    }

    /**
     * Each of the seven keys is named even for a null value; the writer's serializeNulls setting
     * decides whether such pairs reach the output.
     */
    override fun toJson(writer: JsonWriter, value_: UsedAdvantage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
	    writer.name("title")
	    nullableStringAdapter.toJson(writer, value_.title)
	    writer.name("amount")
	    nullableDoubleAdapter.toJson(writer, value_.amount)
	    writer.name("percent")
	    nullableStringAdapter.toJson(writer, value_.percent)
	    writer.name("orderAction")
	    nullableStringAdapter.toJson(writer, value_.orderAction)
	    writer.name("commandeid")
	    nullableIntAdapter.toJson(writer, value_.orderId)
	    writer.name("dateused")
	    nullableStringAdapter.toJson(writer, value_.dateUsed)
        writer.endObject()
    }

    /**
     * 35 = 21 prefix characters + 13 for UsedAdvantage + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UsedAdvantage").append(')')
    }
}

/*
 * Converts TransactionInfo to and from a JSON object through Moshi. fromJson reads keys in any
 * order, matches each against options, passes the value to the adapter for its type, and skips
 * unknown keys. It records in a bitmask which of the three parameters with defaults were read.
 * After the object ends, it calls the primary constructor when all three are present. Otherwise it
 * calls the synthetic defaults constructor by reflection and caches it in constructorRef. toJson
 * writes all seven keys back in a fixed order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TransactionInfoJsonAdapter(moshi: Moshi): JsonAdapter<TransactionInfo>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; reordering one means reordering the other.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("currencyCode", "countryCode", "totalPriceStatus",
                    "totalPrice", "displayItems", "totalPriceLabel", "checkoutOption")

    /**
     * Shared by the five string properties that may not be null; every read through it is followed
     * by an explicit null check.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * Used for the two properties that accept JSON null, so values read through it, and through
     * nullableStringAdapter, are stored without a check.
     */
    private val nullableListOfDisplayItemAdapter: JsonAdapter<List<DisplayItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    DisplayItem::class.java), emptySet(), "displayItems")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "totalPriceLabel")

    @Volatile
    private var constructorRef: Constructor<TransactionInfo>? = null

    /**
     * The capacity of 37 is the exact length of "GeneratedJsonAdapter(TransactionInfo)": 21 + 15 +
     * 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TransactionInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): TransactionInfo {
        var currencyCode: String? = null
        var countryCode: String? = null
        var totalPriceStatus: String? = null
        var totalPrice: String? = null
        var displayItems: List<DisplayItem>? = null
        var totalPriceLabel: String? = null
        var checkoutOption: String? = null
        // Reading a parameter with a default clears its bit: 0x10 for displayItems (parameter
        // index 4), 0x20 for totalPriceLabel and 0x40 for checkoutOption. A bit still set tells
        // the defaults constructor to use that parameter's default. Starting from -1 keeps every
        // other bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    // A key that is present but null fails here with unexpectedNull. A key that is
                    // absent is reported later, after the object ends, by missingProperty.
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                    }
                }
                1 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw Util.unexpectedNull("countryCode", "countryCode", reader)
                    }
                }
                2 -> {
                    totalPriceStatus = stringAdapter.fromJson(reader)
                    if (totalPriceStatus == null) {
                        throw Util.unexpectedNull("totalPriceStatus",
                            "totalPriceStatus", reader)
                    }
                }
                3 -> {
                    totalPrice = stringAdapter.fromJson(reader)
                    if (totalPrice == null) {
                        throw Util.unexpectedNull("totalPrice", "totalPrice", reader)
                    }
                }
                4 -> {
                    displayItems = nullableListOfDisplayItemAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // replaces the default instead of falling back to it.
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    totalPriceLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    checkoutOption = stringAdapter.fromJson(reader)
                    // checkoutOption has a default but still rejects an explicit null; its bit is
                    // cleared only after a non-null read.
                    if (checkoutOption == null) {
                        throw Util.unexpectedNull("checkoutOption", "checkoutOption", reader)
                    }
                    mask0 = mask0 and (0x40.inv())
                }
            }
        }
        reader.endObject()
        // 0xffffff8f is -1 with bits 0x10, 0x20 and 0x40 cleared, meaning all three keys with
        // defaults were read; the cast of checkoutOption below relies on that. Example: reading
        // only displayItems leaves 0xffffffef, which fails this test and takes the reflective
        // path.
        if (mask0 == 0xffffff8f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TransactionInfo(
              currencyCode = currencyCode
                ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
              countryCode = countryCode
                ?: throw Util.missingProperty("countryCode", "countryCode", reader),
              totalPriceStatus = totalPriceStatus
                ?: throw Util.missingProperty("totalPriceStatus", "totalPriceStatus",
                    reader),
              totalPrice = totalPrice
                ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
              displayItems = displayItems,
              totalPriceLabel = totalPriceLabel,
              checkoutOption = checkoutOption as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marked with the DefaultConstructorMarker
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                TransactionInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    List::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                            .also { constructorRef = it }
            // Arguments follow the constructor's parameters: the seven values, then mask0, then
            // null for the DefaultConstructorMarker. Absent properties with defaults are passed as
            // null and replaced according to the mask. An exception thrown by the constructor
            // reaches the caller wrapped by reflection.
            return localConstructor.newInstance(
              currencyCode
                ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
              countryCode
                ?: throw Util.missingProperty("countryCode", "countryCode", reader),
              totalPriceStatus
                ?: throw Util.missingProperty("totalPriceStatus", "totalPriceStatus",
                    reader),
              totalPrice
                ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
              displayItems,
              totalPriceLabel,
              checkoutOption,
              mask0,
              null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TransactionInfo?) {
        // Null is refused; to write a null TransactionInfo, callers must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; the nullable adapters handle null
        // displayItems and totalPriceLabel.
        writer.beginObject()
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)

        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)

        writer.name("totalPriceStatus")
        stringAdapter.toJson(writer, value.totalPriceStatus)

        writer.name("totalPrice")
        stringAdapter.toJson(writer, value.totalPrice)

        writer.name("displayItems")
        nullableListOfDisplayItemAdapter.toJson(writer, value.displayItems)

        writer.name("totalPriceLabel")
        nullableStringAdapter.toJson(writer, value.totalPriceLabel)

        writer.name("checkoutOption")
        stringAdapter.toJson(writer, value.checkoutOption)

        writer.endObject()
    }
}

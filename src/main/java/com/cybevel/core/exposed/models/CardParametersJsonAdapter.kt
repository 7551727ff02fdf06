/*
 * Reads and writes CardParameters as JSON with Moshi, keeping track of which defaulted properties
 * actually appeared. fromJson collects values into locals and clears a bit in mask0 for each
 * defaulted field it sees. After the object ends, the mask decides between the plain constructor
 * and a default-arguments constructor found by reflection and cached in constructorRef. toJson
 * always writes all five fields in declaration order. The lists and the nested parameters object
 * are handled by adapters obtained from the given Moshi instance.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CardParametersJsonAdapter(moshi: Moshi) : JsonAdapter<CardParameters>() {
    /**
     * selectName returns a position in this list, and both the when branches and the mask bits in
     * fromJson rely on that order.
     */
    private val options: Options = Options.of("allowedAuthMethods", "allowedCardNetworks",
        "allowPrepaidCards", "billingAddressRequired", "billingAddressParameters")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "allowedAuthMethods")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "allowPrepaidCards")

    private val nullableBillingAddressParametersAdapter: JsonAdapter<BillingAddressParameters?> = moshi.adapter(BillingAddressParameters::class.java,
        emptySet(), "billingAddressParameters")

    /**
     * Volatile so that a constructor found by one thread becomes visible to others; if two threads
     * race, each looks it up and stores an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<CardParameters>? = null

    override fun fromJson(reader: JsonReader): CardParameters {
        var cardParameters3allowPrepaidCards = false
        var cardParameters3billingAddressRequired = false
        var cardParameters4allowedAuthMethods: List<String>? = null
        var cardParameters4allowedCardNetworks: List<String>? = null
        var cardParameters4billingAddressParameters: BillingAddressParameters? = null
        // Starts with every bit set; bits 0x4, 0x8 and 0x10 stand for the defaulted parameters at
        // positions 2, 3 and 4 and are cleared once that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing list and a null list both leave null here, and no mask bit is touched
                // because these parameters have no defaults.
                0 -> cardParameters4allowedAuthMethods =
                        nullableListOfStringAdapter.fromJson(reader)
                1 -> cardParameters4allowedCardNetworks =
                        nullableListOfStringAdapter.fromJson(reader)
                2 -> {
                    // An explicit null is rejected even though the property has a default; only a
                    // missing key falls back to false.
                    cardParameters3allowPrepaidCards = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("allowPrepaidCards",
                                    "allowPrepaidCards",
                                    reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    cardParameters3billingAddressRequired = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("billingAddressRequired",
                                    "billingAddressRequired",
                                    reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    cardParameters4billingAddressParameters =
                            nullableBillingAddressParametersAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties with defaults were read: call the primary constructor directly.
        return if (mask0 == 0x1c.inv()) {
            CardParameters(
                    allowedAuthMethods = cardParameters4allowedAuthMethods,
                    allowedCardNetworks = cardParameters4allowedCardNetworks,
                    allowPrepaidCards = cardParameters3allowPrepaidCards,
                    billingAddressRequired = cardParameters3billingAddressRequired,
                    billingAddressParameters = cardParameters4billingAddressParameters
            )
        } else {
            // Some defaults are needed: go through the synthetic default-arguments constructor.
            val constructorRef = constructorRef ?:
                    CardParameters::class.java.getDeclaredConstructor(
                        List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, BillingAddressParameters::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                            .also { this.constructorRef = it }
            // Example: if only allowPrepaidCards was read, mask0 is 0x4.inv(), and bits 0x8 and
            // 0x10 stay set. billingAddressRequired then becomes false and
            // billingAddressParameters null, while the placeholder false and null passed for them
            // are ignored. The trailing null fills the marker parameter.
            constructorRef.newInstance(cardParameters4allowedAuthMethods,
                    cardParameters4allowedCardNetworks, cardParameters3allowPrepaidCards,
                    cardParameters3billingAddressRequired, cardParameters4billingAddressParameters,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowedAuthMethods")
        nullableListOfStringAdapter.toJson(writer, value_.allowedAuthMethods)
        writer.name("allowedCardNetworks")
        nullableListOfStringAdapter.toJson(writer, value_.allowedCardNetworks)
        writer.name("allowPrepaidCards")
        booleanAdapter.toJson(writer, value_.allowPrepaidCards)
        writer.name("billingAddressRequired")
        booleanAdapter.toJson(writer, value_.billingAddressRequired)
        writer.name("billingAddressParameters")
        nullableBillingAddressParametersAdapter.toJson(writer, value_.billingAddressParameters)
        writer.endObject()
    }

    override fun toString(): String {
        return StoreHelpers.buildStringWithCapacity(36, "CardParameters")
    }
}

/*
 * Converts between a JSON cart object and MPCart in both directions with Moshi. Each property goes
 * through a per-type adapter that is resolved once from the Moshi instance at construction, and
 * properties of the same type share one adapter. Reading matches each incoming key against a fixed
 * options table, and the key's position picks the local variable to fill; writing emits the same
 * sixteen keys in that table's order.
 */
package com.cybevel.core.exposed.models

import com.google.firebase.crashlytics.internal.model.m0
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MPCartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MPCart>() {
    /**
     * The key order here is the contract for fromJson: selectName returns the matched key's
     * position, so "button" is 0 and "total_no_shipping" is 15. Reordering or inserting a key
     * without renumbering the when branches would send values into the wrong variables.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("button", "economy", "infinity", "isMkp", "is_economy", "is_expirable", "is_landscape", "oney", "payment_facilities", "promos", "serviceproductpopin", "shipping", "shops", "total", "total_discount", "total_no_shipping")

    private val nullableButtonAdapter: JsonAdapter<Button?> =
        moshi.adapter(Button::class.java, emptySet(), "button")

    /**
     * The boxed Double class lets a JSON null come back as null; this one adapter serves economy,
     * shipping, total, total_discount and total_no_shipping.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "economy")

    private val nullableMPInfinityAdapter: JsonAdapter<MPInfinity?> =
        moshi.adapter(MPInfinity::class.java, emptySet(), "infinity")

    /**
     * Shared by isMkp, is_economy, is_expirable and is_landscape; the last argument is a label
     * passed to Moshi, not the JSON key that is read.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMarketPlace")

    private val nullableOneyAdapter: JsonAdapter<Oney?> =
        moshi.adapter(
            Oney::class.java,
            emptySet(),
            "oney",
        )

    private val nullablePaymentFacilitiesAdapter: JsonAdapter<PaymentFacilities?> =
        moshi.adapter(PaymentFacilities::class.java, emptySet(), "paymentFacilities")

    /**
     * The element type is MPCartAdvantage, so each entry of the promos array is decoded by Moshi's
     * adapter for that class.
     */
    private val nullableListOfMPCartAdvantageAdapter: JsonAdapter<List<MPCartAdvantage>?> =
        moshi.adapter(
            m0.k(List::class.java, MPCartAdvantage::class.java),
            emptySet(),
            "promos",
        )

    private val nullablePopinAdapter: JsonAdapter<Popin?> =
        moshi.adapter(Popin::class.java, emptySet(), "popin")

    private val nullableListOfMPShopAdapter: JsonAdapter<List<MPShop>?> =
        moshi.adapter(
            m0.k(List::class.java, MPShop::class.java),
            emptySet(),
            "shops",
        )

    override fun toString(): String = "GeneratedJsonAdapter(MPCart)"

    override fun fromJson(reader: JsonReader): MPCart {
        // Every slot starts null, so a key missing from the JSON gives a null property, and a key
        // that appears twice keeps its last value.
        var button: Button? = null
        var economy: Double? = null
        var infinity: MPInfinity? = null
        var isMarketPlace: Boolean? = null
        var isEconomy: Boolean? = null
        var showTimer: Boolean? = null
        var isLandscape: Boolean? = null
        var oney: Oney? = null
        var paymentFacilities: PaymentFacilities? = null
        var promos: List<MPCartAdvantage>? = null
        var popin: Popin? = null
        var shipping: Double? = null
        var shops: List<MPShop>? = null
        var total: Double? = null
        var totalDiscount: Double? = null
        var totalNoShipping: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If the key is in options, selectName consumes it and returns its index; if it is
            // unknown, it returns -1 and does not consume it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next selectName would land on a
                    // value instead of a name; for example, {"foo":1,"total":9.5} ignores foo and
                    // sets total to 9.5.
                    reader.skipValue()
                }

                0 -> button = nullableButtonAdapter.fromJson(reader)
                1 -> economy = nullableDoubleAdapter.fromJson(reader)
                2 -> infinity = nullableMPInfinityAdapter.fromJson(reader)
                3 -> isMarketPlace = nullableBooleanAdapter.fromJson(reader)
                4 -> isEconomy = nullableBooleanAdapter.fromJson(reader)
                5 -> showTimer = nullableBooleanAdapter.fromJson(reader)
                6 -> isLandscape = nullableBooleanAdapter.fromJson(reader)
                7 -> oney = nullableOneyAdapter.fromJson(reader)
                8 -> paymentFacilities = nullablePaymentFacilitiesAdapter.fromJson(reader)
                9 -> promos = nullableListOfMPCartAdvantageAdapter.fromJson(reader)
                // Index 10, serviceproductpopin, fills popin, and index 5, is_expirable, fills
                // showTimer.
                10 -> popin = nullablePopinAdapter.fromJson(reader)
                11 -> shipping = nullableDoubleAdapter.fromJson(reader)
                12 -> shops = nullableListOfMPShopAdapter.fromJson(reader)
                13 -> total = nullableDoubleAdapter.fromJson(reader)
                14 -> totalDiscount = nullableDoubleAdapter.fromJson(reader)
                15 -> totalNoShipping = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match MPCart's constructor parameters;
        // all sixteen are passed even when null.
        return MPCart(
            button,
            economy,
            infinity,
            isMarketPlace,
            isEconomy,
            showTimer,
            isLandscape,
            oney,
            paymentFacilities,
            promos,
            popin,
            shipping,
            shops,
            total,
            totalDiscount,
            totalNoShipping,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MPCart?) {
        // A null cart is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles that case instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Every property is written under its key even when null; whether a null actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("button")
        nullableButtonAdapter.toJson(writer, value_.button)

        writer.name("economy")
        nullableDoubleAdapter.toJson(writer, value_.economy)

        writer.name("infinity")
        nullableMPInfinityAdapter.toJson(writer, value_.infinity)

        writer.name("isMkp")
        nullableBooleanAdapter.toJson(writer, value_.isMarketPlace)

        writer.name("is_economy")
        nullableBooleanAdapter.toJson(writer, value_.isEconomy)

        writer.name("is_expirable")
        nullableBooleanAdapter.toJson(writer, value_.showTimer)

        writer.name("is_landscape")
        nullableBooleanAdapter.toJson(writer, value_.isLandscape)

        writer.name("oney")
        nullableOneyAdapter.toJson(writer, value_.oney)

        writer.name("payment_facilities")
        nullablePaymentFacilitiesAdapter.toJson(writer, value_.paymentFacilities)

        writer.name("promos")
        nullableListOfMPCartAdvantageAdapter.toJson(writer, value_.promos)

        writer.name("serviceproductpopin")
        nullablePopinAdapter.toJson(writer, value_.popin)

        writer.name("shipping")
        nullableDoubleAdapter.toJson(writer, value_.shipping)

        writer.name("shops")
        nullableListOfMPShopAdapter.toJson(writer, value_.shops)

        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value_.total)

        writer.name("total_discount")
        nullableDoubleAdapter.toJson(writer, value_.totalDiscount)

        writer.name("total_no_shipping")
        nullableDoubleAdapter.toJson(writer, value_.totalNoShipping)

        writer.endObject()
    }
}

/*
 * Converts MPQuantity to and from a JSON object with the keys label, offers, maxqtytocart and
 * sizeUnique. fromJson reads the keys in any order through the options table into local variables,
 * and builds the object only once the whole JSON object is consumed. toJson writes the four keys
 * back in that fixed order. The offers key holds a JSON array of MPOffer objects, which is handled
 * by a list adapter built for a parameterized List-of-MPOffer type.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.bumptech.glide.d
import com.google.firebase.crashlytics.internal.model.m0
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MPQuantityJsonAdapter(moshi: Moshi) : JsonAdapter<MPQuantity>() {
    /**
     * Positions 0 to 3 here are the values selectName returns, and they must stay in step with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "offers", "maxqtytocart", "sizeUnique")

    private val nullableStringAdapter: JsonAdapter<String?> = c.b(moshi, String::class.java, "label",
            "moshi.adapter(String::cl\u2026     emptySet(), \"label\")")

    /**
     * The adapter is keyed by a type combining List with MPOffer, so offers is read as a list
     * whose elements are MPOffer values.
     */
    private val nullableListOfMPOfferAdapter: JsonAdapter<List<MPOffer>?> =
            d.a(moshi, m0.k(List::class.java, MPOffer::class.java), "offers",
            "moshi.adapter(Types.newP\u2026ptySet(),\n      \"offers\")")

    private val nullableIntAdapter: JsonAdapter<Int?> = c.b(moshi, Int::class.javaObjectType, "maxqtytocart",
            "moshi.adapter(Int::class\u2026ptySet(), \"maxqtytocart\")")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = c.b(moshi, Boolean::class.javaObjectType,
            "sizeUnique", "moshi.adapter(Boolean::c\u2026emptySet(), \"sizeUnique\")")

    /**
     * Missing keys leave fields null. For offers this gives null, not an empty list, so callers
     * must tell the two apart.
     */
    override fun fromJson(reader: JsonReader): MPQuantity {
        var label: String? = null
        var offers: List<MPOffer>? = null
        var maxqtytocart: Int? = null
        var sizeUnique: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> label = this.nullableStringAdapter.fromJson(reader)
                1 -> offers = this.nullableListOfMPOfferAdapter.fromJson(reader)
                2 -> maxqtytocart = this.nullableIntAdapter.fromJson(reader)
                3 -> sizeUnique = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MPQuantity(
                label = label,
                offers = offers,
                maxqtytocart = maxqtytocart,
                sizeUnique = sizeUnique
        )
    }

    override fun toJson(writer: JsonWriter, value_: MPQuantity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value_.label)
        writer.name("offers")
        this.nullableListOfMPOfferAdapter.toJson(writer, value_.offers)
        writer.name("maxqtytocart")
        this.nullableIntAdapter.toJson(writer, value_.maxqtytocart)
        writer.name("sizeUnique")
        this.nullableBooleanAdapter.toJson(writer, value_.sizeUnique)
        writer.endObject()
    }

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(32, "MPQuantity")
}

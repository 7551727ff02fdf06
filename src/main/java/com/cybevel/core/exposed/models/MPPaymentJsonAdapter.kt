/*
 * Converts MPPayment to and from a JSON object holding the single key is_google_pay, which maps to
 * the isGooglePay property. The Boolean is read and written through one nullable Boolean adapter
 * built from the given Moshi.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MPPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<MPPayment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_google_pay")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = c.b(moshi, Boolean::class.javaObjectType,
            "isGooglePay", "moshi.adapter(Boolean::c\u2026mptySet(), \"isGooglePay\")")

    /**
     * Returns an MPPayment with isGooglePay null when the key is missing; a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): MPPayment {
        var isGooglePay: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> isGooglePay = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MPPayment(
                isGooglePay = isGooglePay
        )
    }

    /**
     * Only the is_google_pay key is written, so extra keys skipped in fromJson do not survive a
     * round trip.
     */
    override fun toJson(writer: JsonWriter, value_: MPPayment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_google_pay")
        this.nullableBooleanAdapter.toJson(writer, value_.isGooglePay)
        writer.endObject()
    }

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(31, "MPPayment")
}

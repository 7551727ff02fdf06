/*
 * Converts a Suggestions value to and from a JSON object whose only key, "suggestions", holds a
 * list of Sale. Reading walks the object's names and hands the list to a nested adapter, and
 * writing emits the same key through that adapter. The nested adapter is built once from the
 * constructor's Moshi instance and reused on every call.
 */
package com.cybevel.core.exposed.models

import com.quadatro.store.StoreHelpers
import com.bumptech.glide.d
import com.google.firebase.crashlytics.internal.model.m0
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SuggestionsJsonAdapter(moshi: Moshi) : JsonAdapter<Suggestions>() {

    private val options: JsonReader.Options = JsonReader.Options.of("suggestions")

    private val nullableListOfSaleAdapter: JsonAdapter<List<Sale>?> = d.a(moshi, m0.k(List::class.java, Sale::class.java), "sales", "moshi.adapter(Types.newP\u2026mptySet(),\n      \"sales\")")

    override fun fromJson(reader: JsonReader): Suggestions {
        reader.beginObject()
        var sales: List<Sale>? = null
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for an unknown key, which is
            // skipped along with its value. A repeated "suggestions" key overwrites the earlier
            // list, and a missing one leaves sales null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sales = nullableListOfSaleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Suggestions(sales)
    }

    override fun toJson(writer: JsonWriter, value_: Suggestions?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("suggestions")
        nullableListOfSaleAdapter.toJson(writer, value_.sales)
        writer.endObject()
    }

    override fun toString(): String = StoreHelpers.buildStringWithCapacity(33, "Suggestions")
}

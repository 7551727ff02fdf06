/*
 * Converts CartResult to and from a JSON object field by field. Each field goes through a nested
 * adapter fetched once from the Moshi instance in the constructor, so one string adapter serves
 * all five string fields. fromJson matches each key against a fixed name table by its index, and
 * toJson writes the keys in that same table order.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartResultJsonAdapter(moshi: Moshi) : JsonAdapter<CartResult>() {
    /**
     * Positions here are the indexes that fromJson switches on, so entry 7, promos, fills
     * promotions; inserting or reordering a name means changing both this table and the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fingerprint_id",
            "cart", "cart_url", "display_recap", "payment_url", "updates", "options", "promos",
            "confirm_url", "mecawaps")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "fingerprintId")

    private val nullableCartAdapter: JsonAdapter<Cart?> = moshi.adapter(Cart::class.java,
            emptySet(), "cart")

    /**
     * The boxed Boolean type gives an adapter that returns null for a JSON null instead of
     * failing, which the nullable displayRecap needs.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "displayRecap")

    /**
     * The parameterized List type lets Moshi pick the element adapter for CartUpdateResult; the
     * option and promotion lists below use the same pattern.
     */
    private val nullableListOfCartUpdateResultAdapter: JsonAdapter<List<CartUpdateResult>?> =
            moshi.adapter<List<CartUpdateResult>?>(Types.newParameterizedType(List::class.java,
            CartUpdateResult::class.java), emptySet(), "updates")

    private val nullableListOfCartOptionAdapter: JsonAdapter<List<CartOption>?> =
            moshi.adapter<List<CartOption>?>(Types.newParameterizedType(List::class.java,
            CartOption::class.java), emptySet(), "options")

    private val nullableListOfAdvantageAdapter: JsonAdapter<List<Advantage>?> =
            moshi.adapter<List<Advantage>?>(Types.newParameterizedType(List::class.java,
            Advantage::class.java), emptySet(), "promotions")

    override fun fromJson(reader: JsonReader): CartResult {
        // Each local starts as null, so a key missing from the object leaves that property null;
        // if a key repeats, the later value overwrites the earlier one.
        var fingerprintId: String? = null
        var cart: Cart? = null
        var cartUrl: String? = null
        var displayRecap: Boolean? = null
        var paymentUrl: String? = null
        var updates: List<CartUpdateResult>? = null
        var options: List<CartOption>? = null
        var promotions: List<Advantage>? = null
        var confirmUrl: String? = null
        var mecaWapsSlot: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in the table, or -1 when it is not listed; for
            // example {"cart_url":"x","extra":1} sets cartUrl at index 2 and skips extra.
            when (reader.selectName(this.options)) {
                0 -> fingerprintId = nullableStringAdapter.fromJson(reader)
                1 -> cart = nullableCartAdapter.fromJson(reader)
                2 -> cartUrl = nullableStringAdapter.fromJson(reader)
                3 -> displayRecap = nullableBooleanAdapter.fromJson(reader)
                4 -> paymentUrl = nullableStringAdapter.fromJson(reader)
                5 -> updates = nullableListOfCartUpdateResultAdapter.fromJson(reader)
                6 -> options = nullableListOfCartOptionAdapter.fromJson(reader)
                7 -> promotions = nullableListOfAdvantageAdapter.fromJson(reader)
                8 -> confirmUrl = nullableStringAdapter.fromJson(reader)
                9 -> mecaWapsSlot = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop must finish before endObject, which leaves the reader just past this object for
        // any enclosing parser.
        reader.endObject()
        return CartResult(
                fingerprintId = fingerprintId,
                cart = cart,
                cartUrl = cartUrl,
                displayRecap = displayRecap,
                paymentUrl = paymentUrl,
                updates = updates,
                options = options,
                promotions = promotions,
                confirmUrl = confirmUrl,
                mecaWapsSlot = mecaWapsSlot
        )
    }

    /**
     * Rejects a null value outright; only a wrapper such as nullSafe() can write JSON null for a
     * whole CartResult.
     */
    override fun toJson(writer: JsonWriter, value: CartResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written in table order even when their values are null; whether those
        // null entries appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("fingerprint_id")
        nullableStringAdapter.toJson(writer, value.fingerprintId)
        writer.name("cart")
        nullableCartAdapter.toJson(writer, value.cart)
        writer.name("cart_url")
        nullableStringAdapter.toJson(writer, value.cartUrl)
        writer.name("display_recap")
        nullableBooleanAdapter.toJson(writer, value.displayRecap)
        writer.name("payment_url")
        nullableStringAdapter.toJson(writer, value.paymentUrl)
        writer.name("updates")
        nullableListOfCartUpdateResultAdapter.toJson(writer, value.updates)
        writer.name("options")
        nullableListOfCartOptionAdapter.toJson(writer, value.options)
        writer.name("promos")
        nullableListOfAdvantageAdapter.toJson(writer, value.promotions)
        writer.name("confirm_url")
        nullableStringAdapter.toJson(writer, value.confirmUrl)
        writer.name("mecawaps")
        nullableStringAdapter.toJson(writer, value.mecaWapsSlot)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 32) {
        append("GeneratedJsonAdapter").append('(').append("CartResult").append(')')
    }
}

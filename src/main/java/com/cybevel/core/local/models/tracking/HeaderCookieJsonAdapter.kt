/*
 * Converts HeaderCookie to and from JSON key by key. The three slot fields share one nested
 * adapter that Moshi supplies for HeaderCookieAction, so each slot object is read and written by
 * that type's own adapter. cartItems and showCart use plain nullable String and Boolean adapters.
 * fromJson accepts the keys in any order, while toJson always emits the five keys in declaration
 * order.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HeaderCookieJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderCookie>() {
    /**
     * selectName returns these positions (left=0 through showCart=4), and the when branches below
     * depend on them.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("left", "right", "center", "cartItems", "showCart")

    private val nullableHeaderCookieActionAdapter: JsonAdapter<HeaderCookieAction?> =
            moshi.adapter(HeaderCookieAction::class.java, emptySet(), "left")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cartItems")

    /**
     * The boxed Boolean type lets showCart hold null; the name argument only labels Moshi's lookup
     * errors.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showCart")

    /**
     * Capacity 34 matches the label exactly: 21 characters for the prefix and opening parenthesis,
     * 12 for HeaderCookie and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(HeaderCookie)") }

    override fun fromJson(reader: JsonReader): HeaderCookie {
        var left: HeaderCookieAction? = null
        var right: HeaderCookieAction? = null
        var center: HeaderCookieAction? = null
        var cartItems: String? = null
        var showCart: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognised names map to -1 and are skipped together with their values, so extra
            // keys do not fail parsing; absent keys stay null.
            when (reader.selectName(options)) {
                0 -> left = nullableHeaderCookieActionAdapter.fromJson(reader)
                1 -> right = nullableHeaderCookieActionAdapter.fromJson(reader)
                2 -> center = nullableHeaderCookieActionAdapter.fromJson(reader)
                3 -> cartItems = nullableStringAdapter.fromJson(reader)
                4 -> showCart = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HeaderCookie(
                left = left,
                right = right,
                center = center,
                cartItems = cartItems,
                showCart = showCart
        )
    }

    /**
     * Passing null throws; callers that need JSON null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: HeaderCookie?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("left")
        nullableHeaderCookieActionAdapter.toJson(writer, value.left)
        writer.name("right")
        nullableHeaderCookieActionAdapter.toJson(writer, value.right)
        writer.name("center")
        nullableHeaderCookieActionAdapter.toJson(writer, value.center)
        writer.name("cartItems")
        nullableStringAdapter.toJson(writer, value.cartItems)
        writer.name("showCart")
        nullableBooleanAdapter.toJson(writer, value.showCart)
        writer.endObject()
    }
}

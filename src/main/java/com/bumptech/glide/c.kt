package com.bumptech.glide

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.google.android.exoplayer2.extractor.ts.p
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.zalvirex.showroom.extensions.TextInputFilter
import com.zalvirex.showroom.viewmodels.ProductViewModel
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.security.MessageDigest

object c {
    /** Base64 (no wrap) of the text's UTF-8 bytes (telemetry SDK). */
    @JvmStatic
    fun d0(text: String): String = android.util.Base64.encodeToString(text.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)

    /** Bytes of a Base64 text (telemetry SDK). */
    @JvmStatic
    fun b0(text: String): ByteArray = android.util.Base64.decode(text, android.util.Base64.NO_WRAP)

    /** Base64 (no wrap) SHA-256 of the text (telemetry SDK). */
    @JvmStatic
    fun f0(text: String): String = android.util.Base64.encodeToString(
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)), android.util.Base64.NO_WRAP)

    /** Storage name of a key: URL-safe Base64 SHA-256, so it is a valid preference name (telemetry SDK). */
    @JvmStatic
    fun a0(key: String): String = android.util.Base64.encodeToString(
        MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)),
        android.util.Base64.NO_WRAP or android.util.Base64.URL_SAFE or android.util.Base64.NO_PADDING)

    /** Moshi adapter for a field of the generated adapters; message names the lookup when it fails. */
    @JvmStatic
    fun <T> b(moshi: Moshi, type: Type, fieldName: String, message: String): JsonAdapter<T> =
        checkNotNull(moshi.adapter<T>(type, emptySet(), fieldName)) { message }

    /** Id of the signed-in client (its stored client number), 0 when nobody is signed in. */
    @JvmStatic
    fun Y(): Long = p.M("client_num", null)?.toLongOrNull() ?: 0L

    /** Lower-case hex SHA-256 of the trimmed, lower-cased value, as GTM expects user data. */
    @JvmStatic
    fun S(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.trim().lowercase().toByteArray())
            .joinToString("") { "%02x".format(it) }

    /** Whether a session exists: the signed-in client number is stored (what sign-in keeps). */
    @JvmStatic
    fun E(): Boolean = !p.M("client_num", null).isNullOrEmpty()

    /**
     * Shows message in a snackbar over view; anchored puts it above view instead of at the bottom of
     * its parent. The trailing mask of the decompiled default call is ignored.
     */
    @JvmStatic
    @JvmOverloads
    fun U(view: View?, message: String?, duration: Int = Snackbar.LENGTH_LONG, anchored: Boolean = false, mask: Int = 0): Snackbar? {
        if (view == null || message == null) return null
        return Snackbar.make(view, message, duration).apply {
            if (anchored) anchorView = view
            show()
        }
    }

    /** Shows message in a snackbar with an action button. */
    @JvmStatic
    fun e(view: View?, message: String, actionText: String, action: (View) -> Unit): Snackbar? {
        if (view == null) return null
        return Snackbar.make(view, message, Snackbar.LENGTH_LONG).setAction(actionText, action).apply { show() }
    }

    @JvmStatic
    fun G(adapter: GroupAdapter<*>, group: Group) = adapter.add(group)

    @JvmStatic
    fun H(adapter: GroupAdapter<*>, groups: Collection<Group>) = adapter.addAll(groups)

    /** Whether ch is filtered out of typed text: emoji and symbols, and punctuation unless allowSpecialChars. */
    @JvmStatic
    fun C(ch: Char, allowSpecialChars: Boolean): Boolean {
        if (Character.isSurrogate(ch)) return true
        return when (Character.getType(ch).toByte()) {
            Character.OTHER_SYMBOL, Character.MATH_SYMBOL, Character.MODIFIER_SYMBOL, Character.CONTROL,
            Character.PRIVATE_USE, Character.UNASSIGNED -> true
            else -> !allowSpecialChars && !Character.isLetterOrDigit(ch) && !Character.isWhitespace(ch) && ch != '-' && ch != '\''
        }
    }

    /** The text of source[start, end) without the filtered characters, and whether nothing was removed. */
    @JvmStatic
    fun N(source: CharSequence, start: Int, end: Int, allowSpecialChars: Boolean): Pair<String, Boolean> {
        val kept = StringBuilder()
        for (i in start until end) if (!C(source[i], allowSpecialChars)) kept.append(source[i])
        return Pair(kept.toString(), kept.length == end - start)
    }

    /** Filters emoji and symbols out of what is typed into editText. */
    @JvmStatic
    fun p(editText: EditText) {
        editText.filters = editText.filters + TextInputFilter(true)
    }

    /** Hides the soft keyboard and clears the focus of view. */
    @JvmStatic
    fun O(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    @JvmStatic
    fun R(editText: EditText, watcher: TextWatcher) = editText.addTextChangedListener(watcher)

    @JvmStatic
    fun R(editText: EditText, afterTextChanged: (Editable?) -> Unit): TextWatcher = editText.doAfterTextChanged(afterTextChanged)

    /** The product as the purchase component takes it. */
    @JvmStatic
    fun X(product: ProductViewModel): PurchaseProductViewModel = PurchaseProductViewModel(
        product.id,
        product.medias,
        product.name,
        null,
        product.catLabel,
        product.merchantName,
        product.saleId,
        product.price,
        product.saleName,
        product.analytics,
        product.selectedColor,
        product.selectedTitle,
        product.source
    )
}

package com.google.firebase.crashlytics.internal.model

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.Spanned
import android.util.Patterns
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.cybevel.core.exposed.models.AnonymousTag
import com.cybevel.pulsar.exposed.models.PulsarProduct
import com.cybevel.pulsar.exposed.models.Variant
import com.cybevel.vortex.exposed.VXTransaction
import com.cybevel.vortex.exposed.Vortex
import com.quadatro.store.R
import com.squareup.moshi.Types
import com.zalvirex.showroom.activity.VXResourceCallback
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel
import com.zalvirex.showroom.viewmodels.ProductViewModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.jdeferred.DoneCallback

object m0 {
    /** Parameterized type raw<args>, for Moshi adapter lookups. */
    @JvmStatic
    fun k(raw: Type, vararg args: Type): ParameterizedType = Types.newParameterizedType(raw, *args)

    /** Puts the server's base url in front of a media url: "{key}" placeholders are replaced by baseUrls[key]. */
    @JvmStatic
    fun n(url: String, baseUrls: Map<String, String>?): String =
        baseUrls.orEmpty().entries.fold(url) { acc, (key, base) -> acc.replace("{$key}", base) }

    /** Drops the entries without a key. */
    @JvmStatic
    fun <K : Any, V> c(map: Map<K?, V>): Map<K, V> =
        LinkedHashMap<K, V>().apply { map.forEach { (k, v) -> if (k != null) put(k, v) } }

    /** The done-callback of a Vortex route: shows the resolved resource from context. */
    @JvmStatic
    fun z(context: Context?): DoneCallback<VXTransaction> {
        val callback = VXResourceCallback(context, 2)
        return DoneCallback { callback.onDone(it) }
    }

    /** HTML text as a Spanned; null gives an empty one. */
    @JvmStatic
    fun d(html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** HTML text as plain text (entities decoded, tags dropped). */
    @JvmStatic
    fun q(html: String?): String = d(html).toString()

    /** Parses a colour such as "#RRGGBB" or "AARRGGBB"; null when it is not one. */
    @JvmStatic
    fun s(color: String?): Int? {
        val value = color?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return try {
            Color.parseColor(if (value.startsWith("#")) value else "#$value")
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** The text in bold, as HTML for d. */
    @JvmStatic
    fun r(text: String): String = "<b>$text</b>"

    /** Whether text matches the whole pattern. */
    @JvmStatic
    fun x(text: CharSequence?, pattern: String, ignoreCase: Boolean): Boolean =
        text != null && (if (ignoreCase) Regex(pattern, RegexOption.IGNORE_CASE) else Regex(pattern)).matches(text)

    /** Whether text is an e-mail address. */
    @JvmStatic
    fun y(text: CharSequence?): Boolean = !text.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()

    /** Whether the app holds the permission. */
    @JvmStatic
    fun A(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Opens an action (a route or url) through Vortex. */
    @JvmStatic
    fun i(context: Context, action: String?) {
        Vortex.get(action).from(context).done(z(context)).fail(ErrorCallback(context))
    }

    @JvmStatic
    fun j(action: String?, context: Context) = i(context, action)

    /** The Pulsar variant an anonymous tag of the server describes. */
    @JvmStatic
    fun v(tag: AnonymousTag): Variant =
        Variant(tag.tracker.orEmpty(), tag.name.orEmpty(), tag.args.orEmpty(), tag.type.orEmpty())

    /** Sends an anonymous tag with extra parameters (campaign data, action, template). */
    @JvmStatic
    fun w(tag: AnonymousTag, parameters: Map<String, Any?>) {
        getPulsar().tag(v(tag), parameters)
    }

    /**
     * A product for the analytics events. The trailing mask of the decompiled default call is
     * ignored: the values given are used as they are.
     */
    @JvmStatic
    fun u(
        product: ProductViewModel,
        context: Context,
        variantId: String? = null,
        variantName: String? = null,
        position: Int? = null,
        saleId: String? = null,
        saleName: String? = null,
        mask: Int = 0,
    ): PulsarProduct = PulsarProduct(
        product.id,
        product.name,
        saleId ?: product.saleId?.toString(),
        saleName ?: product.saleName,
        null,
        product.price,
        context.getString(R.string.currency_code),
        variantId,
        variantName,
        product.quantity.toLong(),
        product.analytics["productuniverseid"],
        product.analytics["productfamilyid"],
        product.analytics["productsubfamilyid"],
        product.medias.mapNotNull { it.url },
        product.catLabel,
        position?.toLong()
    )

    @JvmStatic
    fun t(product: MPCartProductViewModel, context: Context, variantId: String? = null, position: Int? = null, mask: Int = 0): PulsarProduct =
        ClickResolver.toPulsarProduct(product, context, variantId, position)
}

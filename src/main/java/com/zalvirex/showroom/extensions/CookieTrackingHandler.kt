/*
 * Parses tracking cookies from one raw cookie string and passes their contents to analytics, the
 * header callbacks and the purchase flow. Each named cookie is found by getCookieValue,
 * URL-decoded as UTF-8 and read as JSON into its model. A decode or parse failure goes to
 * getPulsar().crash, and only that cookie is dropped. The srp_tracking and srp_eca cookies are
 * looked up on every call, while srp_header and srp_purchase are looked up only when fullTrack is
 * true. The purchase block also needs a WebView context and isFirstTimeAnalytics.
 */
package com.zalvirex.showroom.extensions

import android.webkit.WebView

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.android.exoplayer2.extractor.ts.g
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.core.local.models.tracking.CartAnalyticsOrderInfo
import com.cybevel.core.local.models.tracking.ECATracking
import com.cybevel.core.local.models.tracking.HeaderCookie
import com.cybevel.core.local.models.tracking.HeaderCookieAction
import com.cybevel.core.local.models.tracking.TMTrackingWeb
import com.squareup.moshi.E

import java.net.URLDecoder

/**
 * Implements (String) -> Unit, so an instance can be passed wherever a cookie-string callback is
 * taken. isFirstTimeAnalytics is a constructor value, so calling setIsFirstTimeAnalytics(false)
 * does not change what this instance reads on later calls.
 */
internal class CookieTrackingHandler(
    private val fullTrack: Boolean,
    private val handleHeaderLeft: (HeaderCookieAction) -> Unit,
    private val handleHeaderCenter: (HeaderCookieAction) -> Unit,
    private val handleHeaderRight: (HeaderCookieAction) -> Unit,
    private val onShowCart: (Boolean) -> Unit,
    private val webView: WebView?,
    private val isFirstTimeAnalytics: Boolean,
    private val setIsFirstTimeAnalytics: (Boolean) -> Unit,
) : (String) -> Unit {

    override fun invoke(cookies: String) {
        // getCookieValue keeps the text after the name, including a leading space: in "a=1;
        // srp_tracking=%7B%7D" the segment " srp_tracking=%7B%7D" yields " %7B%7D".
        cookies.getCookieValue("srp_tracking")?.let {
            // A cookie that fails to decode or parse (a bad percent escape, malformed JSON or a
            // wrong type) is reported, after which the eca cookie is still processed.
            try {
                val jsonAdapter = E(g(2)).a(TMTrackingWeb::class.java)
                // URLDecoder turns percent escapes and plus signs into characters before parsing,
                // so %7B%7D becomes {} and a + becomes a space.
                val trackingWeb = jsonAdapter.fromJson(URLDecoder.decode(it, "UTF-8"))

                trackingWeb?.tags?.variants?.toList()?.forEach {
                    // Only variants addressed to the GA tracker
                    if (it.tracker == "GA") {
                        // Check if type is event
                        if (it.type == "event") {
                            // Check that the event carries category, action and label
                            val args = it.args
                            if (args != null &&
                                args.containsKey("category") &&
                                args.containsKey("action") &&
                                args.containsKey("label")
                            ) {
                                SDKTracker.analyticsEventTracker(
                                    args["category"],
                                    args["action"],
                                    args["label"]
                                )
                            }
                        } else if (it.type == "screen") {
                            // Screen variants send only their name; variants of any other type are
                            // ignored.
                            SDKTracker.analyticsTracker(it.name)
                        }
                    }
                }
            } catch (e: Exception) {
                getPulsar().crash(e)
            }
        }

        cookies.getCookieValue("srp_eca")?.let {
            val jsonAdapter = E(g(2)).a(ECATracking::class.java)
            // A cookie that fails to decode or parse is reported and skipped.
            val eca = try {
                jsonAdapter.fromJson(URLDecoder.decode(it, "UTF-8"))
            } catch (e: Exception) {
                getPulsar().crash(e)
                null
            }
            // Only checkout_step variants whose cart holds at least one item produce a hit, and
            // each such variant sends its own hit.
            eca?.tags?.variants?.toList()?.forEach { operation ->
                if (operation.type == "checkout_step") {
                    operation.cart?.let { cart ->
                        cart.items?.let {
                            if (it.isNotEmpty()) {
                                val products = mutableListOf<Product>()
                                // Missing item fields fall back to defaults: an item with only a
                                // name gives id "", quantity 0, variant "", brand "" and price
                                // 0.0. wrapperId fills the brand.
                                it.forEach {
                                    products.add(
                                        Product()
                                            .setId(it.contentId ?: "")
                                            .setName(it.name ?: "")
                                            .setQuantity(it.quantity?.toInt() ?: 0)
                                            .setVariant(it.variant ?: "")
                                            .setBrand(it.wrapperId ?: "")
                                            .setPrice(it.unitPrice?.toDouble() ?: 0.0)
                                    )
                                }
                                val screenViewHitBuilder =
                                    HitBuilders.ScreenViewBuilder()
                                for (product in products) {
                                    screenViewHitBuilder.addProduct(product)
                                }

                                // A cart with step 2 and screen "payment" gives checkout step 2
                                // with option "payment"; a missing step becomes 0 and a missing
                                // screen an empty option.
                                screenViewHitBuilder.setProductAction(
                                    ProductAction(ProductAction.ACTION_CHECKOUT)
                                        .setCheckoutStep(
                                            cart.step?.toInt() ?: 0
                                        ).setCheckoutOptions(
                                            operation.screen ?: ""
                                        )
                                )
                                // No hit is sent while SDKTracker.getTracker() is null.
                                SDKTracker.getTracker()?.send(screenViewHitBuilder.build())
                            }
                        }
                    }
                }
            }
        }

        if (fullTrack) {
            cookies.getCookieValue("srp_header")?.let {
                val jsonAdapter = E(g(2)).a(HeaderCookie::class.java)
                // A cookie that fails to decode or parse is reported and skipped.
                val headerCookie = try {
                    jsonAdapter.fromJson(URLDecoder.decode(it, "UTF-8"))
                } catch (e: Exception) {
                    getPulsar().crash(e)
                    null
                }

                // Each header slot calls its callback only when present, so a null side makes no
                // call.
                headerCookie?.left?.let { handleHeaderLeft(it) }
                headerCookie?.center?.let { handleHeaderCenter(it) }
                headerCookie?.right?.let { handleHeaderRight(it) }
                // An empty or missing cartItems value skips the p.g0 call for PREF_CART_ITEMS.
                headerCookie?.cartItems?.takeIf { it.isNotEmpty() }?.let {
                    p.g0("PREF_CART_ITEMS", it)
                }
                // onShowCart runs for every parsed header; a null or false showCart passes false.
                if (headerCookie != null) {
                    onShowCart(headerCookie.showCart == true)
                }
            }

            cookies.getCookieValue("srp_purchase")?.let { it ->
                val webView = this.webView
                val isFirstTimeAnalytics = this.isFirstTimeAnalytics
                // Nothing is parsed unless a WebView with a context exists and the first-time
                // value given at construction is true.
                if (webView?.context != null && isFirstTimeAnalytics) {
                    // The flag is cleared before parsing, so it is cleared even when the cookie
                    // then fails to parse.
                    setIsFirstTimeAnalytics(false)
                    val jsonAdapter = E(g(2)).a(CartAnalyticsOrderInfo::class.java)
                    val order = try {
                        jsonAdapter.fromJson(URLDecoder.decode(it, "UTF-8"))
                    } catch (e: Exception) {
                        getPulsar().crash(e)
                        null
                    }
                    order?.let { SDKTracker.onPurchaseCompleted(webView.context, it) }
                }
                // WebViewUtils.clearCacheAndCookies runs whenever the purchase cookie is present
                // and webView is not null, even when the first-time check skipped the purchase
                // call.
                webView?.let { WebViewUtils.clearCacheAndCookies(it, false) }
            }
        }
    }
}

// Value of one cookie in a "name=value; other=value" string, as CookieTrackingHelper.getCookieValue reads it.
private fun String.getCookieValue(tag: String): String? =
    split(";").firstOrNull { it.contains("${tag.trim()}=") && it.replace("${tag.trim()}=", "").isNotEmpty() }
        ?.replace("${tag.trim()}=", "")

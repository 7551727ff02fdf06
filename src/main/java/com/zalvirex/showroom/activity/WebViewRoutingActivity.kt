/*
 * Routes a URL received in the bundle extra to the right place. Marketing email links load in an
 * embedded WebView. Known store pages are rewritten into in-app routes and dispatched through
 * Vortex. Any other URL opens in a Custom Tab when customtab=1, or goes to openUrl, which tries
 * app deep-link handling before falling back to WebViewActivity. The companion Prepare copies the
 * routed path's URL into the "url" extra that onCreate reads back. CustomTabsHelper's intent and
 * referrer are shared state that this activity rebuilds or fills in before launching.
 */
package com.zalvirex.showroom.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.quadatro.store.R
import com.quadatro.store.databinding.ImageItemBinding
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.extensions.WebViewUtils
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.helpers.CustomTabsHelper
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import com.cybevel.vortex.exposed.Vortex
import org.jdeferred.Deferred
import org.jdeferred.Promise

class WebViewRoutingActivity : AppCompatActivity() {

    private lateinit var binding: ImageItemBinding

    /**
     * A URL is rewritten in-app only when both its host is in hosts and its exact path is in
     * paths.
     */
    private val hosts = listOf("m.store.example")
    private val paths = listOf("/ventep.aspx", "/ficheproduitp.aspx", "/market/catalog/productp.aspx", "/accueilp.aspx")
    private val deepLinkHost = "click.email.store.example"
    internal val deepLinkParams = listOf("adjust_deeplink", "deep_link", "\$deeplink_path")

    internal var initialized = false

    private val webViewClient = RoutingWebClient(this)

    /**
     * Assigned at the start of onCreate. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var extras: Bundle

    /**
     * Both branches finish this activity. When the deep link is not handled, WebViewActivity is
     * still started afterwards, because finish only schedules the close.
     */
    internal fun openUrl(uri: Uri, extras: Bundle?) {
        val isHandleDeepLink =
            WebViewUtils.handleDeepLink(MobileApplication.context, uri, false, false)
        if (isHandleDeepLink) {
            // The url was handled by the app
            finish()
        } else {
            finish()
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("com.zalvirex.showroom.EXTRA_URL", uri.toString())
            intent.putExtra("com.zalvirex.showroom.EXTRA_BUNDLE", extras)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle or a missing "url" ends the activity without routing.
        intent?.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.let { extras = it } ?: return finish()

        val url = extras.getString("url")
        val uri = url?.let { Uri.parse(it) } ?: return finish()

        // 1 - Check if the uri is a deeplink from marketing emails
        if (uri.host == deepLinkHost) {
            // Email links are the only branch that keeps this activity open: it inflates the
            // layout, adds a WebView built in code and loads the URL through the routing client.
            val webView = WebView(this)
            binding = ImageItemBinding.inflate(layoutInflater, null, false)
            setContentView(binding.root)
            binding.rootLayout.addView(webView)

            SDKTracker.analyticsEventTracker("Universal Link", "Continue web activity", uri.toString())
            binding.imageView.setOnClickListener(com.google.android.material.snackbar.a(2, uri, this))
            webView.webViewClient = webViewClient
            with(WebViewUtils) { webView.loadUrlIfAllowed(uri.toString()) }
            return
        }

        // Check if the uri can be can be handled on the apps
        if (hosts.contains(uri.host) && paths.contains(uri.path)) {
            var url: String? = null
            val path = uri.path

            // Inside this branch the path is non-null, because a null path cannot be in paths.
            path?.let {
                // The "s" parameter, when present, is pushed to the data layer as the source
                // before routing.
                uri.getQueryParameter("s")?.let { s ->
                    getPulsar().updateDataLayer("src", Pair("S", s))
                }

                if (it.contentEquals("/ventep.aspx")) {
                    // "vente" wins unless it is null or blank, then "vpid" is used; for example
                    // ?vente=&vpid=42 gives "<sales route>/42". With neither parameter, url stays
                    // null.
                    val action = if (uri.getQueryParameter("vente").isNullOrBlank()) uri.getQueryParameter("vpid") else uri.getQueryParameter("vente")
                    val route = getString(R.string.ROUTE_BP_APP_SALES_LIST)
                    url = action?.let { id -> "$route/$id" }
                } else if (it.contentEquals("/ficheproduitp.aspx")) {
                    val route = getString(R.string.ROUTE_BP_APP_PRODUCT)
                    // The product id is appended when present; otherwise the bare product route is
                    // used.
                    url = uri.getQueryParameter("produit")?.let { id -> "$route/$id" } ?: route
                } else if (it.contentEquals("/market/catalog/productp.aspx")) {
                    val route = getString(R.string.ROUTE_BP_APP_MARKETPLACE_PRODUCT)
                    url = uri.getQueryParameter("produit")?.let { id -> "$route/$id" } ?: route
                } else if (it.contentEquals("/accueilp.aspx")) {
                    val builder = Uri.parse("bp://www.shop.example/home?").buildUpon()
                    if (!uri.getQueryParameter("f").isNullOrBlank()) {
                        builder.appendQueryParameter("filter", uri.getQueryParameter("f"))
                    }
                    // "su" takes precedence over "u" for univers. For example, ?f=new&u=5 yields
                    // filter=new&univers=5, while ?su=3&u=5 yields only univers=3.
                    if (!uri.getQueryParameter("su").isNullOrBlank()) {
                        builder.appendQueryParameter("univers", uri.getQueryParameter("su"))
                    }
                    if (!uri.getQueryParameter("u").isNullOrBlank() && uri.getQueryParameter("su").isNullOrBlank()) {
                        builder.appendQueryParameter("univers", uri.getQueryParameter("u"))
                    }
                    url = builder.build().toString()
                } else {
                    finish()
                    return
                }
            }
            Vortex.get(url).from(applicationContext)
                .done(m0.z(applicationContext))
                .fail(ErrorCallback(applicationContext))
            // The activity finishes immediately, without waiting for the Vortex promise to
            // resolve.
            finish()
        } else {
            val customTabs = uri.getQueryParameter("customtab")
            // Only the exact value "1" selects a Custom Tab.
            if (customTabs == "1") {
                val completion = { uri: Uri ->
                    openUrl(uri, extras)
                }
                val customTabsIntent = CustomTabsHelper.customTabsIntent
                // The shared Custom Tabs intent is rebuilt on every launch with the toolbar
                // colour, slide animations and a visible title.
                CustomTabsHelper.customTabsIntent =
                    CustomTabsIntent.Builder().apply {
                        setDefaultColorSchemeParams(
                            CustomTabColorSchemeParams.Builder().setToolbarColor(
                                ContextCompat.getColor(
                                    this@WebViewRoutingActivity, R.color.omegaBackgroundLvl2),).build()
                        )
                        setStartAnimations(this@WebViewRoutingActivity, CustomTabsHelper.slideInRightAnim, CustomTabsHelper.slideOutLeftAnim)
                        setExitAnimations(this@WebViewRoutingActivity, CustomTabsHelper.slideInLeftAnim, CustomTabsHelper.slideOutRightAnim)
                        setShowTitle(true)
                    }.build()

                val referrer = CustomTabsHelper.uri ?: Uri.parse("android-app://$packageName").apply { CustomTabsHelper.uri = this }
                CustomTabsHelper.customTabsIntent?.intent?.putExtra(Intent.EXTRA_REFERRER, referrer)
                CustomTabsHelper.customTabsIntent?.intent?.putExtra("com.android.browser.headers", CustomTabsHelper.emptyBundle)

                try {
                    // When no app can handle the intent, the error is reported and the URL falls
                    // back to openUrl. On success this activity is not finished here.
                    CustomTabsHelper.customTabsIntent?.launchUrl(this, uri)
                } catch (e: ActivityNotFoundException) {
                    getPulsar().crash(e)
                    completion.invoke(uri)
                }
            } else {
                openUrl(uri, extras)
            }
        }
    }

    companion object {
        @VXPrepare
        class Prepare : VXPreparator() {
            override fun prepare(
                deferred: Deferred<VXTransaction, VXError, Any>,
                vxTransaction: VXTransaction,
            ): Promise<VXTransaction, VXError, Any> {
                // Stores the path's URL under "url", the same key onCreate reads from its bundle
                // extra.
                vxTransaction.addStringExtra("url", vxTransaction.vxPath.url.toString())

                return super.prepare(deferred, vxTransaction)
            }
        }
    }
}

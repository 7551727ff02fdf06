package com.zalvirex.showroom.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.cybevel.core.exposed.models.Config
import com.cybevel.vortex.exposed.Vortex
import com.google.android.exoplayer2.extractor.ts.g
import com.google.firebase.crashlytics.internal.model.ClickResolver
import com.google.firebase.crashlytics.internal.model.m0
import com.quadatro.store.R
import com.google.android.exoplayer2.extractor.ts.p
import com.squareup.moshi.E
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.fragments.launchHome
import com.zalvirex.showroom.tracking.AppsFlyerWrapper
import com.zalvirex.showroom.fragments.waitUntil
import com.zalvirex.showroom.viewmodels.ConfigViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class WebViewRoutingActivityTest {

    private fun route(url: String): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, WebViewRoutingActivity::class.java)
            .putExtra("com.cybevel.vortex.EXTRA_BUNDLE", bundleOf("url" to url))
        val activity = Robolectric.buildActivity(WebViewRoutingActivity::class.java, intent).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    /** Product and sale screens are for members: the routes below run with a session. */
    private fun signedIn() = p.g0("client_num", "1001")

    /** A web page of the shop, loaded with a config that lists store.example among the shop's web domains. */
    private fun shopPage(url: String): WebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("com.zalvirex.showroom.EXTRA_URL", url)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertTrue(waitUntil { shadowOf(page.binding.webView).lastLoadedUrl == url })
        val config = E(g(2)).a(Config::class.java).fromJson("""{"webviewdomains":["store.example"]}""")!!
        page.viewModel.configViewModel = ConfigViewModel(config)
        return page
    }

    @Test
    fun productWebLinkOpensTheProductScreen() {
        signedIn()
        val started = route("https://m.store.example/ficheproduitp.aspx?produit=123")!!
        assertEquals(ProductActivity::class.java.name, started.component?.className)
        assertEquals(
            "123",
            started.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.getString("com.zalvirex.showroom.EXTRA_PRODUCT_ID"),
        )
    }

    @Test
    fun saleWebLinkPrefersTheVenteParameterOverVpid() {
        signedIn()
        val started = route("https://m.store.example/ventep.aspx?vente=77&vpid=5")!!
        assertEquals(SaleDetailActivity::class.java.name, started.component?.className)
        assertEquals(77L, started.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.getLong("com.zalvirex.showroom.EXTRA_SALE_ID"))
    }

    @Test
    fun linkOutsideTheAppHostsOpensTheWebPage() {
        val started = route("https://help.other.example/page")!!
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals("https://help.other.example/page", started.getStringExtra("com.zalvirex.showroom.EXTRA_URL"))
        // The page loads once the shop's config has arrived.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        assertTrue(waitUntil { shadowOf(page.binding.webView).lastLoadedUrl == "https://help.other.example/page" })
    }

    @Test
    fun telLinkInAPageDialsItsNumber() {
        // The phone's dialer takes tel: numbers.
        val app = RuntimeEnvironment.getApplication()
        val dialer = ComponentName("com.android.dialer", "com.android.dialer.DialActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") },
        )
        val page = Robolectric.buildActivity(WebViewActivity::class.java, route("https://help.other.example/page")).setup().get()
        val webView = page.binding.webView
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "tel:0123456789"))
        shadowOf(Looper.getMainLooper()).idle()
        val dial = shadowOf(app).nextStartedActivity!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0123456789", dial.dataString)
    }

    @Test
    fun saleWebLinkKeepsTheSaleIdThroughSignIn() {
        // Signed out, the link waits behind the sign-in screen, which routes it on.
        val home = launchHome()
        while (shadowOf(home).nextStartedActivity != null) continue
        Vortex.get("https://m.store.example/ventep.aspx?vente=301").from(home).done(m0.z(home))
        assertTrue(waitUntil { shadowOf(home).peekNextStartedActivity() != null })
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertTrue(waitUntil { shadowOf(auth).peekNextStartedActivity() != null })
        val started = shadowOf(auth).nextStartedActivity
        assertEquals(WebViewRoutingActivity::class.java.name, started.component?.className)
        assertEquals(
            "https://m.store.example/ventep.aspx?vente=301",
            started.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.getString("url"),
        )
    }

    @Test
    fun offlinePageFillsItsScreen() {
        val home = launchHome()
        while (shadowOf(home).nextStartedActivity != null) continue
        Vortex.get("bp-app://offline?url=http://127.0.0.1/privacy").from(home).done(m0.z(home))
        assertTrue(waitUntil { shadowOf(home).peekNextStartedActivity() != null })
        val page = Robolectric.buildActivity(WebViewInfoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val webView = page.findViewById<WebView>(R.id.webview)!!
        assertEquals("http://127.0.0.1/privacy", shadowOf(webView).lastLoadedUrl)
        // Measured, not laid out: a web view's frame is set by its WebView provider, which Robolectric's lacks.
        val screen = webView.parent as View
        assertTrue(waitUntil { webView.measuredWidth == screen.width && webView.measuredHeight > screen.height / 2 })
    }

    @Test
    fun storedWebLoginAnswersOnlyTheShopsWebDomains() {
        p.g0("http_login", "qa")
        p.g0("http_password", "pw")
        val webView = shopPage("https://m.store.example/aide").binding.webView
        val answers = mutableListOf<String>()
        val handler = object : HttpAuthHandler() {
            override fun proceed(username: String?, password: String?) { answers += "$username:$password" }
            override fun cancel() { answers += "cancel" }
        }
        shadowOf(webView).webViewClient.onReceivedHttpAuthRequest(webView, handler, "m.store.example", "Shop")
        shadowOf(webView).webViewClient.onReceivedHttpAuthRequest(webView, handler, "help.other.example", "Help")
        assertEquals(listOf("qa:pw", "cancel"), answers)
    }

    @Test
    fun cartCookieOfAShopPageShowsTheCart() {
        val url = "https://m.store.example/panier"
        val page = shopPage(url)
        CookieManager.getInstance().setCookie(url, "srp_header=" + URLEncoder.encode("""{"showCart":true}""", "UTF-8"))
        shadowOf(page.binding.webView).webViewClient.onPageFinished(page.binding.webView, url)
        assertTrue(page.cartVisible)
    }

    @Test
    fun malformedCookiesOfAShopPageAreSkipped() {
        val url = "https://m.store.example/panier"
        val page = shopPage(url)
        val webView = page.binding.webView
        val cookies = CookieManager.getInstance()
        // Broken tracking, checkout and purchase cookies don't keep the header cookie from showing the cart.
        cookies.setCookie(url, "srp_tracking=" + URLEncoder.encode("""{"tags":""", "UTF-8"))
        cookies.setCookie(url, "srp_eca=%ZZ")
        cookies.setCookie(url, "srp_header=" + URLEncoder.encode("""{"showCart":true}""", "UTF-8"))
        cookies.setCookie(url, "srp_purchase=" + URLEncoder.encode("""{"order":""", "UTF-8"))
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertTrue(page.cartVisible)
        // A broken header cookie leaves the cart hidden.
        cookies.setCookie(url, "srp_eca=" + URLEncoder.encode("""{"tags":{"variants":1}}""", "UTF-8"))
        cookies.setCookie(url, "srp_header=" + URLEncoder.encode("""{"showCart":""", "UTF-8"))
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertFalse(page.cartVisible)
    }

    @Test
    fun firstOrderOfARegisteredMemberReachesAppsFlyer() {
        // A purchase report carries the data layer's registration date, a timestamp.
        val appsFlyer = AppsFlyerWrapper(RuntimeEnvironment.getApplication() as MobileApplication)
        val registered = ClickResolver.getTimestamp("2020-01-01 10:00:00")
        appsFlyer.checkout(4, listOf(), mapOf("first_order" to true, "registration_date" to registered))
    }

    @Test
    fun signInTokenGoesToTheBrandsPagesOnly() {
        signedIn()
        p.g0("token", "T1")
        val home = launchHome()
        while (shadowOf(home).nextStartedActivity != null) continue
        fun routedToken(url: String): String? {
            Vortex.get(url).from(home).done(m0.z(home))
            assertTrue(waitUntil { shadowOf(home).peekNextStartedActivity() != null })
            val routed = shadowOf(home).nextStartedActivity.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.getString("url")
            return routed!!.toUri().getQueryParameter("TOKEN")
        }
        assertEquals("T1", routedToken("https://www.brand-one.com/page"))
        assertNull(routedToken("https://www.brand-one.other.example/page"))
    }
}

package com.zalvirex.showroom.activity

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import com.google.android.exoplayer2.extractor.ts.p
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
    }
}

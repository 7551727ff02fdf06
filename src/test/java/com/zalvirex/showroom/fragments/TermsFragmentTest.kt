package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.zalvirex.showroom.activity.PdfActivity
import com.zalvirex.showroom.activity.ProfileActivity
import com.zalvirex.showroom.activity.WebViewRoutingActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TermsFragmentTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun theTermsDocumentIsDownloadedAsPdf() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val profile = openFromHome(R.string.ROUTE_BP_APP_CGV, ProfileActivity::class.java)
        assertTrue(waitUntil { profile.navScreen() is TermsFragment })
        // The bar's title and the served term's row.
        assertTrue(waitUntil { profile.navScreen()!!.composeTexts().count { it == "Terms of sale" } == 2 })
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) continue
        // The row's link opens in the web router, which hands a PDF to the PDF screen.
        profile.navScreen()!!.composeClick("Terms of sale")
        assertTrue(waitUntil { shadowOf(profile).peekNextStartedActivity() != null })
        Robolectric.buildActivity(WebViewRoutingActivity::class.java, shadowOf(profile).nextStartedActivity).setup()
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity() != null })
        val pdf = Robolectric.buildActivity(PdfActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Rendering needs PdfRenderer's native part, which Robolectric lacks: the downloaded file is checked.
        val file = File(pdf.cacheDir, "document.pdf")
        assertTrue(waitUntil { file.length() > 0 && file.readText().startsWith("%PDF-") })
    }
}

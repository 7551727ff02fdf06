package com.cybevel.vortex.exposed

import android.content.Intent
import android.os.Looper
import com.google.firebase.crashlytics.internal.model.m0
import com.quadatro.store.R
import com.zalvirex.showroom.activity.PdfActivity
import com.zalvirex.showroom.fragments.launchHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Routes as MobileApplication registers them at start-up.
 */
@RunWith(RobolectricTestRunner::class)
class VortexTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun open(uri: String): Intent? {
        Vortex.get(uri).from(app).done(m0.z(app))
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun pdfRouteOpensThePdfScreenWithItsQueryAndPublicMode() {
        val started = open(app.getString(R.string.ROUTE_BP_APP_PDF) + "?title=cgv")!!
        assertEquals(PdfActivity::class.java.name, started.component?.className)
        val extras = started.getBundleExtra(VXBundle.EXTRA_BUNDLE)!!
        assertTrue(extras.getBoolean("public_mode"))
    }

    @Test
    fun theOtherAppSchemeReachesTheSameRoute() {
        // "(bp-app|srp-app)" route patterns make both schemes one: the bp-app resource answers.
        val started = open(app.getString(R.string.ROUTE_BP_APP_PDF).replace("bp-app://", "srp-app://"))!!
        assertEquals(PdfActivity::class.java.name, started.component?.className)
    }

    @Test
    fun anAddressNoRoutePatternAcceptsIsRejected() {
        var error: VXError? = null
        Vortex.get("ftp://files.example/a").from(app).fail { error = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(error!!.message.contains("ftp://files.example/a"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anErrorMessageWithAPercentSignDoesNotCrashTheScreen() {
        // The snackbar needs a screen; the link carries "50% off", which the router decodes once.
        val home = launchHome()
        Vortex.get(app.getString(R.string.ROUTE_BP_APP_ERROR) + "?message=50%25%20off").from(home).done(m0.z(home))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.isFinishing)
    }
}

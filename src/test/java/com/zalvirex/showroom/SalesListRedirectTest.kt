package com.zalvirex.showroom

import android.content.Intent
import android.os.Looper
import com.cybevel.vortex.exposed.Vortex
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.activity.AuthenticationActivity
import com.zalvirex.showroom.activity.HomeRoutingActivity
import com.zalvirex.showroom.activity.SaleDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SalesListRedirectTest {

    private fun open(link: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        Vortex.get(link).from(app).done(m0.z(app))
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun saleLinkOpensTheSale() {
        val started = open("bp://www.shop.example/vente?vpid=12")
        assertEquals(SaleDetailActivity::class.java.name, started.component?.className)
        assertEquals(12L, started.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.getLong("com.zalvirex.showroom.EXTRA_SALE_ID"))
    }

    @Test
    fun saleLinkWithACategoryLeavesPublicModeSoSignInComesFirst() {
        // The products of a sale category are not public: without a session the sign-in opens.
        val started = open("bp://www.shop.example/vente?vpid=12&categorie=3")
        assertEquals(AuthenticationActivity::class.java.name, started.component?.className)
    }

    @Test
    fun homeLinkWithAGridOpensThatGrid() {
        val started = open("bp://www.shop.example/home?grid=7")
        assertEquals(HomeRoutingActivity::class.java.name, started.component?.className)
        assertEquals("7", started.getStringExtra("gridid"))
    }
}

package com.zalvirex.showroom.fragments

import android.view.View
import android.view.ViewGroup
import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.activity.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @Test
    fun profileTabListsTheAccountScreens() {
        val home = launchHome()
        home.navigateHome(R.id.navigation_profile)
        assertTrue(waitUntil { home.navScreen() is ProfileFragment })
        val menus = home.navScreen()!!.requireView().findViewById<ViewGroup>(R.id.submenusLayout)!!
        assertTrue(menus.childCount > 0)
    }

    @Test
    fun theLogoutButtonEndsTheSession() {
        ShopServerProcess.start()
        assertTrue(signIn("anna@example.test", "secret1"))
        val home = launchHome()
        while (shadowOf(home).nextStartedActivity != null) continue
        home.navigateHome(R.id.navigation_profile)
        assertTrue(waitUntil { home.navScreen() is ProfileFragment })
        home.navScreen()!!.requireView().findViewById<View>(R.id.logoutButton)!!.performClick()
        assertTrue(waitUntil { shadowOf(home).peekNextStartedActivity() != null })
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertNull(p.M("client_num", null))
    }
}

package com.zalvirex.showroom.fragments

import android.view.View
import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.zalvirex.showroom.activity.AuthenticationActivity
import com.zalvirex.showroom.activity.ProfileActivity
import com.zalvirex.showroom.tracking.GAWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val auth = openFromHome(R.string.ROUTE_BP_APP_AUTHENTICATION, AuthenticationActivity::class.java)
        assertTrue(waitUntil { auth.navScreen() is LandingFragment })
        val viewModel = auth.loginViewModel
        viewModel.login("someone@example.com", "not-the-password")
        assertTrue(waitUntil { viewModel.errorState.value != null })
        assertNull(viewModel.loginLiveData.value)
    }

    @Test
    fun backFromPasswordRecoveryReturnsToTheLoginScreen() {
        val auth = openFromHome(R.string.ROUTE_BP_APP_AUTHENTICATION, AuthenticationActivity::class.java)
        assertTrue(waitUntil { auth.navScreen() is LandingFragment })
        auth.navScreen()!!.requireView().findViewById<View>(R.id.loginButton)!!.performClick()
        assertTrue(waitUntil { auth.navScreen() is LoginFragment })
        auth.navScreen()!!.requireView().findViewById<View>(R.id.passwordRecovery)!!.performClick()
        assertTrue(waitUntil { auth.navScreen() is PasswordRecoveryFragment })

        auth.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitUntil { auth.navScreen() is LoginFragment })
        assertFalse(auth.isFinishing)
    }

    @Test
    fun aDoubleTapOnLoginOpensTheLoginScreen() {
        val auth = openFromHome(R.string.ROUTE_BP_APP_AUTHENTICATION, AuthenticationActivity::class.java)
        assertTrue(waitUntil { auth.navScreen() is LandingFragment })
        val login = auth.navScreen()!!.requireView().findViewById<View>(R.id.loginButton)!!
        login.performClick()
        login.performClick()
        assertTrue(waitUntil { auth.navScreen() is LoginFragment })
    }

    /** Signing in starts the trackers: GA makes its tracker from pulsar.json's id, and the app's screen hits reach it. */
    @Test
    fun signingInStartsTheGoogleAnalyticsTracker() {
        assertTrue(signIn("anna@example.test", "secret1"))
        assertTrue(waitUntil { GAWrapper.gaTracker != null })
        assertEquals("UA-00000000-1", GAWrapper.gaTracker!!.trackingId)
        val hits = GAWrapper.gaTracker!!.hits.size
        val profile = openFromHome(R.string.ROUTE_BP_APP_CGV, ProfileActivity::class.java)
        assertTrue(waitUntil { profile.navScreen() is TermsFragment })
        assertTrue(waitUntil { GAWrapper.gaTracker!!.hits.size > hits })
    }
}

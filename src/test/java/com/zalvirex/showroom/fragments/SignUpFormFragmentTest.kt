package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.activity.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpFormFragmentTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun aRegisteredUserLogsInAndAWrongPasswordIsRefused() {
        val auth = openFromHome(R.string.ROUTE_BP_APP_AUTHENTICATION, AuthenticationActivity::class.java)
        assertTrue(waitUntil { auth.navScreen() is LandingFragment })
        val viewModel = auth.loginViewModel
        viewModel.register(2, "nina@example.test", "secret2", "Nina", "New", null, "", null, null)
        assertTrue(waitUntil { p.M("client_num", null) != null })
        val registered = p.M("client_num", null)

        p.j0("client_num")
        viewModel.login("nina@example.test", "secret2")
        assertTrue(waitUntil { p.M("client_num", null) != null })
        assertEquals(registered, p.M("client_num", null))

        viewModel.login("nina@example.test", "not-the-password")
        assertTrue(waitUntil { viewModel.errorState.value != null })
        assertNotNull(viewModel.errorState.value!!.message())
    }
}

package com.zalvirex.showroom.androidviewmodels

import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.cybevel.vortex.exposed.Vortex
import com.google.firebase.crashlytics.internal.model.m0
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.activity.ProfileActivity
import com.zalvirex.showroom.fragments.SponsorshipFragment
import com.zalvirex.showroom.fragments.navScreen
import com.zalvirex.showroom.fragments.openFromHome
import com.zalvirex.showroom.fragments.signIn
import com.zalvirex.showroom.fragments.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SponsorshipAndroidViewModelTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun theSignedInUsersSponsorCodeIsShown() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val viewModel = SponsorshipAndroidViewModel(RuntimeEnvironment.getApplication())
        viewModel.refreshSponsorship()
        assertTrue(waitUntil { viewModel.sponsors.value != null })
        assertEquals("SPONSOR-" + p.M("client_num", null), viewModel.sponsors.value!!.code)
    }

    @Test
    fun theSponsorshipRouteFromTheAccountScreenOpensIt() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val account = openFromHome(R.string.ROUTE_BP_APP_ACCOUNT, ProfileActivity::class.java)
        assertTrue(waitUntil { account.navScreen() != null })
        Vortex.get(account.getString(R.string.ROUTE_BP_APP_SPONSORSHIP)).from(account).done(m0.z(account))
        assertTrue(waitUntil { account.navScreen() is SponsorshipFragment })
    }
}

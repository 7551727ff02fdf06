package com.zalvirex.showroom.androidviewmodels

import com.cybevel.core.api.repositories.ShopServerProcess
import com.google.android.exoplayer2.extractor.ts.p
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
}

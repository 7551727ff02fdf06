package com.zalvirex.showroom.fragments

import androidx.lifecycle.ViewModelProvider
import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.zalvirex.showroom.activity.ProfileActivity
import com.zalvirex.showroom.androidviewmodels.TermsAndroidViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsFragmentTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun theTermsRouteShowsTheShopsTerms() {
        val profile = openFromHome(R.string.ROUTE_BP_APP_CGV, ProfileActivity::class.java)
        assertTrue(waitUntil { profile.navScreen() is TermsFragment })
        val viewModel = ViewModelProvider(profile.navScreen()!!)[TermsAndroidViewModel::class.java]
        assertTrue(waitUntil { viewModel.termsState.value != null })
        assertEquals("Terms of sale", viewModel.termsState.value!!.terms.single().title)
    }
}

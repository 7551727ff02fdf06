package com.zalvirex.showroom.fragments

import androidx.viewpager2.widget.ViewPager2
import com.quadatro.store.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun homeGridFillsThePagerAndPullToRefreshReloadsIt() {
        val home = launchHome()
        val fragment = home.navScreen() as HomeFragment
        assertTrue(waitUntil { fragment.viewModel.currentUiState() != null })
        val grid = fragment.viewModel.currentUiState()!!
        assertEquals("home", grid.gridId)

        val pager = fragment.requireView().findViewById<ViewPager2>(R.id.viewPager)!!
        assertTrue(pager.adapter!!.itemCount >= 1)

        // Pull-to-refresh goes back to the shop with the same page.
        fragment.viewModel.homeLiveData.value = null
        fragment.refreshContent()
        assertTrue(waitUntil { fragment.viewModel.homeLiveData.value != null })
        assertNotNull(fragment.viewModel.currentUiState())
    }

    @Test
    fun aSignedInClientsSessionIsRestoredWhenTheHomePageLoads() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val fragment = launchHome().navScreen() as HomeFragment
        assertTrue(waitUntil { fragment.viewModel.userViewModel?.getClientNum() == "1001" })
    }
}

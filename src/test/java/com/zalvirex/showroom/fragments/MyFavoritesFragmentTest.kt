package com.zalvirex.showroom.fragments

import androidx.viewpager.widget.ViewPager
import com.quadatro.store.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyFavoritesFragmentTest {

    @Test
    fun favouritesTabShowsProductAndSaleTabs() {
        val home = launchHome()
        home.navigateHome(R.id.action_global_navigation_favorites)
        assertTrue(waitUntil { home.navScreen() is MyFavoritesFragment })

        val favorites = home.navScreen() as MyFavoritesFragment
        val pager = favorites.requireView().findViewById<ViewPager>(R.id.viewPager)!!
        assertEquals(2, pager.adapter!!.count)
        assertTrue(waitUntil { favorites.childFragmentManager.fragments.any { it is ProductFavoritesFragment } })
    }
}

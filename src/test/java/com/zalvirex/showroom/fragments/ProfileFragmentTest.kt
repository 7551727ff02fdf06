package com.zalvirex.showroom.fragments

import android.view.ViewGroup
import com.quadatro.store.R
import com.zalvirex.showroom.activity.ProfileActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @Test
    fun profileRouteListsTheAccountScreens() {
        val profile = openFromHome(R.string.ROUTE_BP_APP_PROFILE, ProfileActivity::class.java)
        assertTrue(waitUntil { profile.navScreen() is ProfileFragment })
        val menus = profile.navScreen()!!.requireView().findViewById<ViewGroup>(R.id.submenusLayout)!!
        assertTrue(menus.childCount > 0)
    }
}

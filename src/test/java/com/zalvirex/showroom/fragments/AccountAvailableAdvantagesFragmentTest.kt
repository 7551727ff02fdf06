package com.zalvirex.showroom.fragments

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.zalvirex.showroom.activity.ProfileActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountAvailableAdvantagesFragmentTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun theAdvantagesRouteListsTheShopsVouchers() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val profile = openFromHome(R.string.ROUTE_BP_APP_ACCOUNT_ADVANTAGES, ProfileActivity::class.java)
        assertTrue(waitUntil { profile.navScreen() is AccountAvailableAdvantagesFragment })
        val screen = profile.navScreen()!!
        val pager = screen.requireView().findViewById<ViewPager>(R.id.pager)!!
        assertTrue(waitUntil { pager.adapter?.count == 2 })
        // The pager adds its pages when it is measured.
        pager.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        pager.layout(0, 0, 1080, 1920)
        assertTrue(waitUntil {
            screen.childFragmentManager.fragments.filterIsInstance<AvailableAdvantagesFragment>()
                .firstOrNull()?.binding?.recyclerView?.adapter?.itemCount == 1
        })
        // The voucher's conditions icon opens its conditions sheet.
        val page = screen.childFragmentManager.fragments.filterIsInstance<AvailableAdvantagesFragment>().first()
        val list = page.binding!!.recyclerView
        assertTrue(waitUntil { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.conditions)!!.performClick()
        assertTrue(waitUntil { page.childFragmentManager.findFragmentByTag("ADVANTAGE_CONDITIONS")?.isAdded == true })
    }
}

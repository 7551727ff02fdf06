package com.zalvirex.showroom.fragments

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.quadatro.store.R
import com.zalvirex.showroom.activity.SaleDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaleDetailFragmentTest {

    @Test
    fun saleOpenedFromHomeShowsTheShopsSale() {
        val home = launchHome()
        val intent = Intent(home, SaleDetailActivity::class.java)
            .putExtra("com.cybevel.vortex.EXTRA_BUNDLE", bundleOf("com.zalvirex.showroom.EXTRA_SALE_ID" to 301L))
        val activity = Robolectric.buildActivity(SaleDetailActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as SaleDetailFragment

        assertTrue(waitUntil { fragment.saleViewModel.sale != null })
        assertEquals("Summer linen", fragment.saleViewModel.sale!!.name)
    }
}

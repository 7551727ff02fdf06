package com.zalvirex.showroom.fragments

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.zalvirex.showroom.activity.ProfileActivity
import com.zalvirex.showroom.androidviewmodels.SaleNotificationAndroidViewModel
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaleNotificationFragmentTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun anAddedBrandIsKeptByTheShop() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val profile = openFromHome(
            R.string.ROUTE_BP_APP_PROFILE, ProfileActivity::class.java,
            bundleOf("com.zalvirex.showroom.EXTRA_ACCOUNT_NAV" to "sale_notification")
        )
        assertTrue(waitUntil { profile.navScreen() is SaleNotificationFragment })
        val viewModel = ViewModelProvider(profile.navScreen()!!)[SaleNotificationAndroidViewModel::class.java]
        assertTrue(waitUntil { viewModel.brandsLiveData.value != null })
        val brand = viewModel.brandsLiveData.value!!.brands.first { it.active != true }

        viewModel.addBrand(brand)
        // The list posted after the change is the one the shop answers with.
        assertTrue(waitUntil { viewModel.brandsLiveData.value!!.brands.single { it.id == brand.id }.active == true })
    }
}

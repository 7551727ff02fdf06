package com.zalvirex.showroom.activity

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quadatro.store.R
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.fragments.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeRoutingActivityTest {

    @Test
    fun launcherOpensTheHomeScreenFilledFromTheShop() {
        val app = RuntimeEnvironment.getApplication() as MobileApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        val routing = Robolectric.buildActivity(HomeRoutingActivity::class.java, launch).setup().get()
        assertTrue(routing.isFinishing)
        val homeIntent = shadowOf(routing).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, homeIntent.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        val navHost = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val homeFragment = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
        val navigation = home.findViewById<BottomNavigationView>(R.id.navigation)!!
        assertEquals(R.id.navigation_home, navigation.selectedItemId)
        assertEquals(4, navigation.menu.size())

        // The home page comes from the shop server on a background thread.
        val deadline = System.currentTimeMillis() + 15_000
        while (homeFragment.viewModel.currentUiState() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        assertNotNull(homeFragment.viewModel.currentUiState())
        assertEquals("home", homeFragment.viewModel.currentUiState()!!.gridId)
    }
}

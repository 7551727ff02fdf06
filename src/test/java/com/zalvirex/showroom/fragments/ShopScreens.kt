package com.zalvirex.showroom.fragments

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.quadatro.store.R
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.activity.HomeActivity
import com.zalvirex.showroom.activity.HomeRoutingActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app from its launcher and follows it into HomeActivity.
 */
internal fun launchHome(): HomeActivity {
    val app = RuntimeEnvironment.getApplication() as MobileApplication
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val routing = Robolectric.buildActivity(HomeRoutingActivity::class.java, launch).setup().get()
    val homeIntent = shadowOf(routing).nextStartedActivity
    return Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
}

internal fun HomeActivity.currentScreen(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/**
 * Follows one of the home graph's actions, as the bottom navigation does.
 */
internal fun HomeActivity.navigateHome(actionId: Int) {
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(actionId)
}

/**
 * Runs the main looper until [done] holds; the shop's answers arrive on background threads.
 */
internal fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
    }
    return done()
}

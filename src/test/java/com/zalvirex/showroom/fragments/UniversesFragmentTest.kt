package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.zalvirex.showroom.activity.HomeRoutingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UniversesFragmentTest {

    @Test
    fun categoriesTabOpensTheUniversesScreen() {
        val home = launchHome()
        home.navigateHome(R.id.action_global_navigation_categories)
        assertTrue(waitUntil { home.navScreen() is UniversesFragment })
    }

    @Test
    fun aTappedUniverseOpensItsOwnPage() {
        val home = launchHome()
        home.navigateHome(R.id.action_global_navigation_categories)
        assertTrue(waitUntil { "Sport" in (home.navScreen() as? UniversesFragment)?.composeTexts().orEmpty() })
        while (shadowOf(home).nextStartedActivity != null) continue

        home.navScreen()!!.composeClick("Sport")
        assertTrue(waitUntil { shadowOf(home).peekNextStartedActivity() != null })
        val routing = Robolectric.buildActivity(HomeRoutingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // HomeActivity is single-task: the running one receives the routed intent.
        home.onNewIntent(shadowOf(routing).nextStartedActivity)
        assertTrue(waitUntil { (home.navScreen() as? HomeFragment)?.viewModel?.currentUiState()?.gridId == "3" })
    }
}

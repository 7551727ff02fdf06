package com.zalvirex.showroom.fragments

import androidx.lifecycle.ViewModelProvider
import com.quadatro.store.R
import com.zalvirex.showroom.activity.HomeRoutingActivity
import com.zalvirex.showroom.androidviewmodels.UniversesAndroidViewModel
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
        assertTrue(waitUntil { home.navScreen() is UniversesFragment })
        val viewModel = ViewModelProvider(home.navScreen()!!)[UniversesAndroidViewModel::class.java]
        viewModel.loadMenu()
        assertTrue(waitUntil { viewModel.openState.value != null })
        while (shadowOf(home).nextStartedActivity != null) continue

        // What a tap on the "Sport" row calls.
        UniversesScreenOpenUniverse(viewModel).invoke(viewModel.openState.value!!.items.first { it.label == "Sport" }, 2)
        assertTrue(waitUntil { shadowOf(home).peekNextStartedActivity() != null })
        val routing = Robolectric.buildActivity(HomeRoutingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // HomeActivity is single-task: the running one receives the routed intent.
        home.onNewIntent(shadowOf(routing).nextStartedActivity)
        assertTrue(waitUntil { (home.navScreen() as? HomeFragment)?.viewModel?.currentUiState()?.gridId == "3" })
    }
}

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
}

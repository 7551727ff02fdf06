package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UniversesFragmentTest {

    @Test
    fun categoriesTabOpensTheUniversesScreen() {
        val home = launchHome()
        home.navigateHome(R.id.action_global_navigation_categories)
        assertTrue(waitUntil { home.navScreen() is UniversesFragment })
    }
}

package com.zalvirex.showroom.fragments

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.quadatro.store.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun homeGridFillsThePagerAndPullToRefreshReloadsIt() {
        val home = launchHome()
        val fragment = home.navScreen() as HomeFragment
        assertTrue(waitUntil { fragment.viewModel.currentUiState() != null })
        val grid = fragment.viewModel.currentUiState()!!
        assertEquals("home", grid.gridId)

        val pager = fragment.requireView().findViewById<ViewPager2>(R.id.viewPager)!!
        assertTrue(pager.adapter!!.itemCount >= 1)

        // Pull-to-refresh goes back to the shop with the same page.
        fragment.viewModel.homeLiveData.value = null
        fragment.refreshContent()
        assertTrue(waitUntil { fragment.viewModel.homeLiveData.value != null })
        assertNotNull(fragment.viewModel.currentUiState())
    }

    @Test
    fun aSignedInClientsSessionIsRestoredWhenTheHomePageLoads() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val fragment = launchHome().navScreen() as HomeFragment
        assertTrue(waitUntil { fragment.viewModel.userViewModel?.getClientNum() == "1001" })
    }

    @Test
    fun notifyMeSchedulesTheSalesNotificationAndWorkManagerPostsIt() {
        val home = launchHome()
        assertTrue(waitUntil { subscribeButtons(home.window.decorView).isNotEmpty() })
        subscribeButtons(home.window.decorView)[0].performClick()

        val manager = home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(waitUntil { shadowOf(manager).allNotifications.isNotEmpty() })
        val work = WorkManager.getInstance(home).getWorkInfosByTag("sale_notification_301").get()
        assertEquals(WorkInfo.State.SUCCEEDED, work.single().state)
    }

    @Test
    fun aSubscribedSalesButtonOffersToUnsubscribe() {
        val home = launchHome()
        assertTrue(waitUntil { subscribeButtons(home.window.decorView).isNotEmpty() })
        assertEquals("Notify me", subscribeButtons(home.window.decorView)[0].text)
        subscribeButtons(home.window.decorView)[0].performClick()
        assertTrue(waitUntil { subscribeButtons(home.window.decorView)[0].text == "Unsubscribe" })
    }

    private fun subscribeButtons(view: View): List<Button> = when {
        view.id == R.id.subscribe && view.isShown -> listOf(view as Button)
        view is ViewGroup -> (0 until view.childCount).flatMap { subscribeButtons(view.getChildAt(it)) }
        else -> emptyList()
    }
}

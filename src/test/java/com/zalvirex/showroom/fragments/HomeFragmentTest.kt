package com.zalvirex.showroom.fragments

import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import com.zalvirex.showroom.activity.HomeActivity
import com.zalvirex.showroom.activity.HomeRoutingActivity
import com.zalvirex.showroom.activity.SaleDetailActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.quadatro.store.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    /** The buttons under [view] that read [text]. */
    private fun buttons(view: View, text: String): List<Button> = when {
        view is Button && view.text.toString() == text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it), text) }
        else -> emptyList()
    }

    /** "Notify me" on a sale queues its opening notification, which names the sale and opens it when tapped. */
    @Test
    fun notifyMePostsANotificationThatOpensTheSale() {
        val home = launchHome()
        assertTrue(waitUntil { buttons(home.window.decorView, "Notify me").size == 3 })
        buttons(home.window.decorView, "Notify me")[2].performClick()

        val notifications = shadowOf(home.getSystemService(NotificationManager::class.java))
        assertTrue(waitUntil { notifications.allNotifications.isNotEmpty() })
        val notification = notifications.allNotifications.single()
        assertEquals("The sale Trail running is open", shadowOf(notification).contentText)

        val routing = Robolectric.buildActivity(HomeRoutingActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        val next = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(routing).nextStartedActivity).setup().get()
        assertTrue(waitUntil { shadowOf(next).peekNextStartedActivity() != null })
        val sale = shadowOf(next).nextStartedActivity
        assertEquals(SaleDetailActivity::class.java.name, sale.component?.className)
        assertEquals(303L, sale.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.getLong("com.zalvirex.showroom.EXTRA_SALE_ID"))
    }
}

package com.zalvirex.showroom.fragments

import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import com.zalvirex.showroom.activity.CartActivityV2
import com.zalvirex.showroom.activity.HomeActivity
import com.zalvirex.showroom.activity.HomeRoutingActivity
import com.zalvirex.showroom.activity.SaleDetailActivity
import org.robolectric.Robolectric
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

    /** "Notify me" on a sale queues its opening notification, which names the sale and opens it when tapped. */
    @Test
    fun notifyMePostsANotificationThatOpensTheSale() {
        val home = launchHome()
        assertTrue(waitUntil { subscribeButtons(home.window.decorView).isNotEmpty() })
        subscribeButtons(home.window.decorView)[0].performClick()

        val notifications = shadowOf(home.getSystemService(NotificationManager::class.java))
        assertTrue(waitUntil { notifications.allNotifications.isNotEmpty() })
        val notification = notifications.allNotifications.single()
        assertEquals("The sale Summer linen is open", shadowOf(notification).contentText)

        val routing = Robolectric.buildActivity(HomeRoutingActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        val next = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(routing).nextStartedActivity).setup().get()
        assertTrue(waitUntil { shadowOf(next).peekNextStartedActivity() != null })
        val sale = shadowOf(next).nextStartedActivity
        assertEquals(SaleDetailActivity::class.java.name, sale.component?.className)
        assertEquals(301L, sale.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.getLong("com.zalvirex.showroom.EXTRA_SALE_ID"))
    }

    @Test
    fun aSubscribedSalesButtonOffersToUnsubscribe() {
        val home = launchHome()
        assertTrue(waitUntil { subscribeButtons(home.window.decorView).isNotEmpty() })
        assertEquals("Notify me", subscribeButtons(home.window.decorView)[0].text)
        subscribeButtons(home.window.decorView)[0].performClick()
        assertTrue(waitUntil { subscribeButtons(home.window.decorView)[0].text == "Unsubscribe" })
    }

    /** The toolbar's cart icon opens the signed-in client's cart. */
    @Test
    fun theToolbarCartIconOpensTheCart() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val home = launchHome()
        assertTrue(waitUntil { home.window.decorView.findViewById<View>(R.id.menu_cart_text) != null })
        while (shadowOf(home).nextStartedActivity != null) continue
        (home.window.decorView.findViewById<View>(R.id.menu_cart_text)!!.parent as View).performClick()
        assertTrue(waitUntil { shadowOf(home).peekNextStartedActivity() != null })
        assertEquals(CartActivityV2::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    private fun subscribeButtons(view: View): List<Button> = when {
        view.id == R.id.subscribe && view.isShown -> listOf(view as Button)
        view is ViewGroup -> (0 until view.childCount).flatMap { subscribeButtons(view.getChildAt(it)) }
        else -> emptyList()
    }
}

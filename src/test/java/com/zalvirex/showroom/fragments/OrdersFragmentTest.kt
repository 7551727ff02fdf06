package com.zalvirex.showroom.fragments

import androidx.lifecycle.ViewModelProvider
import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.cybevel.vortex.exposed.Vortex
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.activity.HomeRoutingActivity
import com.zalvirex.showroom.androidviewmodels.OrdersAndroidViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrdersFragmentTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun theOrdersTabListsTheClientsOrders() {
        assertTrue(signIn("leo@example.test", "secret3"))
        val home = launchHome()
        home.navigateHome(R.id.navigation_orders)
        assertTrue(waitUntil { home.navScreen() is OrdersFragment })
        val viewModel = ViewModelProvider(home.navScreen()!!)[OrdersAndroidViewModel::class.java]
        assertTrue(waitUntil { viewModel.itemsCount.value == 1 })
        val order = viewModel.sectionState.value!!.orderItems.single()
        assertEquals(4001L, order.orderId)
        assertEquals("Linea", order.title)
        assertEquals(59.9, order.orderTotal!!, 0.001)
        // Signed in, the screen shows the orders rather than the signed-out message.
        assertTrue(waitUntil { home.navScreen()!!.composeTexts().isNotEmpty() })
        assertFalse(home.navScreen()!!.composeTexts().contains(home.getString(R.string.error_not_logged_in)))
    }

    @Test
    fun anOrdersLinkOpensTheOrdersPage() {
        assertTrue(signIn("leo@example.test", "secret3"))
        val home = launchHome()
        while (shadowOf(home).nextStartedActivity != null) continue
        Vortex.get("bp://www.shop.example/commande?orderid=4001&update=1").from(home).done(m0.z(home))
        assertTrue(waitUntil { shadowOf(home).peekNextStartedActivity() != null })
        val routing = Robolectric.buildActivity(HomeRoutingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The home screen is single-task: the running one takes the forwarded intent.
        home.onNewIntent(shadowOf(routing).nextStartedActivity)
        assertTrue(waitUntil { home.navScreen() is OrdersFragment })
    }
}

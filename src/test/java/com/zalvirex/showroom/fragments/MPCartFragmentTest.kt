package com.zalvirex.showroom.fragments

import androidx.work.WorkManager
import com.google.android.exoplayer2.extractor.ts.p
import com.quadatro.store.R
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.activity.CartActivityV2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MPCartFragmentTest {

    @Test
    fun cartRouteOpensTheCartOrItsEmptyScreen() {
        val cart = openFromHome(R.string.ROUTE_BP_APP_CART, CartActivityV2::class.java)
        assertTrue(waitUntil { cart.navScreen() is MPCartFragment || cart.navScreen() is MPCartEmptyFragment })
    }

    @Test
    fun aProductAddedInTheAppShowsAsALineOfItsShop() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val app = RuntimeEnvironment.getApplication() as MobileApplication
        runBlocking { app.appComponent.trackingProvider.get().addProduct("101", 2) }
        val cart = openFromHome(R.string.ROUTE_BP_APP_CART, CartActivityV2::class.java)
        assertTrue(waitUntil { cart.navScreen() is MPCartFragment })
        val fragment = cart.navScreen() as MPCartFragment
        // One brand row for the shop, then the shop's promo row.
        assertTrue(waitUntil { fragment.productSection.itemCount == 2 })
        val line = fragment.viewModel.cartState.value!!.shops.single().brands.single().products.single { it.id == "101" }
        assertEquals(2, line.quantity)
    }

    @Test
    fun theMinusButtonOfALineTakesOneOff() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val app = RuntimeEnvironment.getApplication() as MobileApplication
        runBlocking { app.appComponent.trackingProvider.get().addProduct("101", 2) }
        val cart = openFromHome(R.string.ROUTE_BP_APP_CART, CartActivityV2::class.java)
        assertTrue(waitUntil { cart.navScreen() is MPCartFragment })
        val fragment = cart.navScreen() as MPCartFragment
        assertTrue(waitUntil { fragment.viewModel.cartState.value?.items?.any { it.id == "101" } == true })
        // The row's quantity callback gives the change, -1.
        ModifyQuantityReference(fragment)(fragment.viewModel.cartState.value!!.items.first { it.id == "101" }, -1)
        assertTrue(waitUntil { fragment.viewModel.cartState.value?.items?.firstOrNull { it.id == "101" }?.quantity == 1 })
    }

    /** Opening a cart that expires starts its timer from the config's lifetime and queues the expiry notification. */
    @Test
    fun anExpirableCartQueuesItsExpiryNotification() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val app = RuntimeEnvironment.getApplication() as MobileApplication
        runBlocking { app.appComponent.trackingProvider.get().addProduct("101", 1) }
        val cart = openFromHome(R.string.ROUTE_BP_APP_CART, CartActivityV2::class.java)
        assertTrue(waitUntil { cart.navScreen() is MPCartFragment })
        assertTrue(waitUntil { WorkManager.getInstance(app).getWorkInfosByTag("cart_expiration").get().isNotEmpty() })
        assertEquals("900", p.M("PREF_CART_TIME", null))
    }
}

package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.zalvirex.showroom.activity.CartActivityV2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MPCartFragmentTest {

    @Test
    fun cartRouteOpensTheCartOrItsEmptyScreen() {
        val cart = openFromHome(R.string.ROUTE_BP_APP_CART, CartActivityV2::class.java)
        assertTrue(waitUntil { cart.navScreen() is MPCartFragment || cart.navScreen() is MPCartEmptyFragment })
    }
}

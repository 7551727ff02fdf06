package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.zalvirex.showroom.activity.DeliveryActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeliveryFragmentTest {

    @Test
    fun deliveryRouteLoadsTheDeliveryOptions() {
        val delivery = openFromHome(R.string.ROUTE_BP_APP_DELIVERY, DeliveryActivity::class.java)
        assertTrue(waitUntil { delivery.navScreen() is DeliveryFragment })
        val fragment = delivery.navScreen() as DeliveryFragment
        assertTrue(waitUntil { fragment.viewModel.deliveriesLiveData.value != null })
    }
}

package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.zalvirex.showroom.activity.AddressesActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressFirstFragmentTest {

    @Test
    fun addressesRouteOpensTheAddressScreens() {
        val addresses = openFromHome(R.string.ROUTE_BP_APP_ADDRESSES, AddressesActivity::class.java)
        assertTrue(waitUntil {
            addresses.navScreen().let { it is AddressFirstFragment || it is AddressGeoFragment || it is AddressDetailFragment }
        })
    }
}

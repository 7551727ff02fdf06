package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.cybevel.core.extensions.PriceFormatter
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.activity.DeliveryActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeliveryFragmentTest {

    @Test
    fun deliveryRouteLoadsTheDeliveryOptions() {
        // Delivery is for a signed-in client: the router sends anyone else to sign in first.
        assertTrue(signIn("anna@example.test", "secret1"))
        val delivery = openFromHome(R.string.ROUTE_BP_APP_DELIVERY, DeliveryActivity::class.java)
        assertTrue(waitUntil { delivery.navScreen() is DeliveryFragment })
        val fragment = delivery.navScreen() as DeliveryFragment
        assertTrue(waitUntil { fragment.viewModel.deliveryLiveData.value != null })
    }

    @Test
    fun aChosenDeliveryModeGivesTheTotalAndTheShownAddress() {
        // Delivery is for a signed-in client: the router sends anyone else to sign in first.
        assertTrue(signIn("anna@example.test", "secret1"))
        val delivery = openFromHome(R.string.ROUTE_BP_APP_DELIVERY, DeliveryActivity::class.java)
        assertTrue(waitUntil { delivery.navScreen() is DeliveryFragment })
        val fragment = delivery.navScreen() as DeliveryFragment
        assertTrue(waitUntil { fragment.viewModel.cartItems?.isNotEmpty() == true })
        // The client's first address is the delivery address, with its phone.
        assertEquals("0600000001", fragment.viewModel.addressForm?.phone)
        val total = fragment.binding!!.deliveryConfirm.totalPriceText
        assertEquals(PriceFormatter.formatEmptyPrice(total.context), total.text.toString())

        val option = fragment.viewModel.cartItems!!.first().modes.first().options.first()
        fragment.selectDeliveryOption(option, -2L)
        assertEquals(PriceFormatter.formatPrice(total.context, option.deliveryPrice!!), total.text.toString())
    }

    @Test
    fun aChosenDeliveryIsConfirmedAsAnOrder() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val app = RuntimeEnvironment.getApplication() as MobileApplication
        runBlocking { app.appComponent.trackingProvider.get().addProduct("101", 1) }
        val delivery = openFromHome(R.string.ROUTE_BP_APP_DELIVERY, DeliveryActivity::class.java)
        assertTrue(waitUntil { delivery.navScreen() is DeliveryFragment })
        val fragment = delivery.navScreen() as DeliveryFragment
        assertTrue(waitUntil { fragment.viewModel.cartItems?.isNotEmpty() == true })
        fragment.selectDeliveryOption(fragment.viewModel.cartItems!!.first().modes.first().options.first(), -2L)

        fragment.binding!!.deliveryConfirm.validateButton.performClick()
        // The shop now lists the order among the client's orders.
        val client = app.appComponent.interceptorProvider.get()
        assertTrue(waitUntil { runBlocking { client.orders().first().getOrNull()?.orders?.size == 1 } })
    }

    @Test
    fun theHelpButtonOpensTheHelpOnTheDeliveryModes() {
        // Delivery is for a signed-in client: the router sends anyone else to sign in first.
        assertTrue(signIn("anna@example.test", "secret1"))
        val delivery = openFromHome(R.string.ROUTE_BP_APP_DELIVERY, DeliveryActivity::class.java)
        assertTrue(waitUntil { delivery.navScreen() is DeliveryFragment })
        val fragment = delivery.navScreen() as DeliveryFragment
        assertTrue(waitUntil { fragment.viewModel.deliveryLiveData.value != null })
        val helpButton = fragment.viewModel.deliveryLiveData.value!!.deliveryData.helpButton!!
        HelpButtonClickHandler(fragment)(helpButton)
        assertTrue(waitUntil {
            delivery.supportFragmentManager.fragments.any { it is HelpDetailBottomSheet } &&
                fragment.viewModel.helpLiveData.value?.modes?.size == 2
        })
    }
}

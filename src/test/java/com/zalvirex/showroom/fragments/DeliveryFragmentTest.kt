package com.zalvirex.showroom.fragments

import androidx.databinding.DataBindingUtil
import com.quadatro.store.R
import com.quadatro.store.databinding.AddressInfoBinding
import com.quadatro.store.databinding.DeliverySummaryBinding
import com.quadatro.store.databinding.OptionCardBinding
import com.quadatro.store.databinding.TabLayoutBinding
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.GroupieViewHolder as BoundHolder
import com.zalvirex.showroom.activity.WebViewRoutingActivity
import com.zalvirex.showroom.adapters.AddressItem
import com.zalvirex.showroom.adapters.DeliveryOptionItem
import com.zalvirex.showroom.adapters.DeliveryTabsItem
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeliveryFragmentTest {

    @Test
    fun deliveryRouteLoadsTheDeliveryOptions() {
        val fragment = openDelivery()
        assertTrue(waitUntil { fragment.viewModel.deliveryLiveData.value != null })
    }

    @Test
    fun aChosenDeliveryModeGivesTheTotalAndTheShownAddress() {
        val fragment = openDelivery()
        assertTrue(waitUntil { fragment.viewModel.cartItems?.isNotEmpty() == true })
        // The client's first address is the delivery address, with its phone.
        assertEquals("0600000001", fragment.viewModel.addressForm?.phone)
        val total = fragment.binding!!.deliveryConfirm.totalPriceText
        assertEquals(PriceFormatter.formatEmptyPrice(total.context), total.text.toString())

        // The address row shows the street and the country; tapping the drawn option card chooses it.
        assertTrue(waitUntil { drawn<AddressItem, AddressInfoBinding>(fragment).isNotEmpty() })
        val address = drawn<AddressItem, AddressInfoBinding>(fragment).first().second
        assertTrue(address.addressText.text.startsWith("2 rue Neuve"))
        assertEquals("France", address.addressCountText.text.toString())
        assertTrue(waitUntil { drawn<DeliveryOptionItem, OptionCardBinding>(fragment).isNotEmpty() })
        val (item, card) = drawn<DeliveryOptionItem, OptionCardBinding>(fragment).first()
        card.root.performClick()
        assertEquals(item.deliveryOptionViewModel, fragment.viewModel.deliveryMap[-2L])
        assertEquals(PriceFormatter.formatPrice(total.context, item.deliveryOptionViewModel.deliveryPrice!!), total.text.toString())
    }

    @Test
    fun theRelayTabListsTheRelayPointsToChooseFrom() {
        val fragment = openDelivery()
        assertTrue(waitUntil { drawn<DeliveryTabsItem, TabLayoutBinding>(fragment).isNotEmpty() })
        val tabs = drawn<DeliveryTabsItem, TabLayoutBinding>(fragment).first().second.tabLayout
        tabs.getTabAt(fragment.viewModel.cartItems!!.first().modes.indexOfFirst { it.isRelay })!!.select()
        val rows = fragment.deliveriesAdapter
        val relays = { (0 until rows.itemCount).mapNotNull { (rows.getItem(it) as? DeliveryOptionItem)?.deliveryOptionViewModel?.relayId } }
        waitUntil { relays() == listOf("9001", "9002") }
        assertEquals(listOf("9001", "9002"), relays())
        val second = { drawn<DeliveryOptionItem, OptionCardBinding>(fragment, last = true).firstOrNull { it.first.deliveryOptionViewModel.relayId == "9002" } }
        assertTrue(waitUntil { second() != null })
        second()!!.second.root.performClick()
        assertEquals("9002", fragment.viewModel.deliveryMap[-2L]?.relayId)
    }

    @Test
    fun theDeliveryTabsSwitchHomeRelayHome() {
        val fragment = openDelivery()
        assertTrue(waitUntil { drawn<DeliveryTabsItem, TabLayoutBinding>(fragment).isNotEmpty() })
        val total = fragment.binding!!.deliveryConfirm.totalPriceText
        // Each tab shows its mode's options; choosing the first gives its price as the total.
        for ((tab, price) in listOf(0 to "4,90", 1 to "2,90", 0 to "4,90")) {
            val tabs = drawn<DeliveryTabsItem, TabLayoutBinding>(fragment).first().second.tabLayout
            tabs.getTabAt(tab)!!.select()
            assertEquals(tab, tabs.selectedTabPosition)
            val options = fragment.viewModel.cartItems!!.first().modes[tab].options
            val card = { drawn<DeliveryOptionItem, OptionCardBinding>(fragment).firstOrNull { it.first.deliveryOptionViewModel in options } }
            assertTrue(waitUntil { card() != null })
            card()!!.second.root.performClick()
            assertEquals(options.first(), fragment.viewModel.deliveryMap[-2L])
            assertTrue(total.text.toString(), total.text.startsWith(price))
        }
    }

    @Test
    fun aChosenDeliveryIsConfirmedAsAnOrder() {
        val fragment = openDelivery(shirts = 1)
        val app = RuntimeEnvironment.getApplication() as MobileApplication
        assertTrue(waitUntil { fragment.viewModel.cartItems?.isNotEmpty() == true })
        fragment.selectDeliveryOption(fragment.viewModel.cartItems!!.first().modes.first().options.first(), -2L)

        fragment.binding!!.deliveryConfirm.validateButton.performClick()
        // The shop now lists the order among the client's orders.
        val client = app.appComponent.interceptorProvider.get()
        assertTrue(waitUntil { runBlocking { client.orders().first().getOrNull()?.orders?.size == 1 } })
        // The order's summary opens; its button goes on to the payment page, a web page.
        var summary: DeliverySummaryBottomSheet? = null
        assertTrue(waitUntil {
            summary = fragment.childFragmentManager.fragments.filterIsInstance<DeliverySummaryBottomSheet>().firstOrNull()
            summary != null && runCatching { summary!!.cartViewModel }.isSuccess
        })
        DataBindingUtil.getBinding<DeliverySummaryBinding>(summary!!.requireView())!!.button.performClick()
        val payment = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(WebViewRoutingActivity::class.java.name, payment.component?.className)
    }

    @Test
    fun theHelpButtonOpensTheHelpOnTheDeliveryModes() {
        val fragment = openDelivery()
        assertTrue(waitUntil { fragment.viewModel.deliveryLiveData.value != null })
        val helpButton = fragment.viewModel.deliveryLiveData.value!!.deliveryData.helpButton!!
        HelpButtonClickHandler(fragment)(helpButton)
        assertTrue(waitUntil {
            fragment.requireActivity().supportFragmentManager.fragments.any { it is HelpDetailBottomSheet } &&
                fragment.viewModel.helpLiveData.value?.modes?.size == 2
        })
    }

    /** Signs in (delivery is for a signed-in client: the router sends anyone else to sign in first), puts [shirts]
     *  shirts in the cart if asked, then opens the delivery screen from home. */
    private fun openDelivery(shirts: Int = 0): DeliveryFragment {
        assertTrue(signIn("anna@example.test", "secret1"))
        if (shirts > 0) {
            val app = RuntimeEnvironment.getApplication() as MobileApplication
            runBlocking { app.appComponent.trackingProvider.get().addProduct("101", shirts) }
        }
        val delivery = openFromHome(R.string.ROUTE_BP_APP_DELIVERY, DeliveryActivity::class.java)
        assertTrue(waitUntil { delivery.navScreen() is DeliveryFragment })
        return delivery.navScreen() as DeliveryFragment
    }

    /** The delivery list's drawn rows of one kind, with their bindings, once scrolled to the first (or last) of them. */
    private inline fun <reified I, reified B> drawn(fragment: DeliveryFragment, last: Boolean = false): List<Pair<I, B>> {
        val list = fragment.binding!!.deliveryRecyclerView
        val rows = fragment.deliveriesAdapter
        val positions = (0 until rows.itemCount).filter { rows.getItem(it) is I }
        (if (last) positions.lastOrNull() else positions.firstOrNull())?.let { list.scrollToPosition(it) }
        return (0 until list.childCount).mapNotNull { i ->
            val holder = list.getChildViewHolder(list.getChildAt(i)) as GroupieViewHolder
            (holder.item as? I)?.let { it to (holder as BoundHolder<*>).binding as B }
        }
    }
}

package com.zalvirex.showroom.fragments

import androidx.lifecycle.ViewModelProvider
import com.quadatro.store.R
import com.zalvirex.showroom.activity.AddressesActivity
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import com.zalvirex.showroom.viewmodels.AddressViewModel
import org.junit.Assert.assertEquals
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

    @Test
    fun anAddressPickedFromTheSuggestionsIsSaved() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val addresses = openFromHome(R.string.ROUTE_BP_APP_ADDRESSES, AddressesActivity::class.java)
        val viewModel = ViewModelProvider(addresses)[AddressDetailAndroidViewModel::class.java]
        assertTrue(waitUntil { viewModel.countryLiveData.value != null })

        viewModel.updateTermSearch("2 rue Neuve")
        viewModel.searchAddress()
        assertTrue(waitUntil { viewModel.addressesLiveData.value?.hasAddresses == true })
        val picked = viewModel.addressesLiveData.value!!.addresses.first()

        // What the detail screen takes from the search screen's arguments
        viewModel.street = picked.street
        viewModel.city = picked.city
        viewModel.postalCode = picked.postalCode
        viewModel.loadUserInfo(null)
        assertTrue(waitUntil { viewModel.addressLiveData.value?.city == "Lyon" })
        val update = { edited: AddressViewModel? -> viewModel.addressLiveData.value = edited }
        AddressNameEdit(viewModel.addressLiveData.value, null, update, {})("Office")
        AddressPhoneEdit(viewModel.addressLiveData.value, null, update, {})("0600000002")

        viewModel.setClientAddress(viewModel.addressLiveData.value!!.address)
        assertTrue(waitUntil { viewModel.addressListLiveData.value?.addresses?.any { it.name == "Office" } == true })
        val saved = viewModel.addressListLiveData.value!!.addresses.first { it.name == "Office" }
        assertEquals("2 rue Neuve", saved.shipping)
        assertEquals("69001", saved.zip)
    }
}

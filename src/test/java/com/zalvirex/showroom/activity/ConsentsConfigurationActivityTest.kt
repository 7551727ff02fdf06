package com.zalvirex.showroom.activity

import androidx.lifecycle.ViewModelProvider
import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.zalvirex.showroom.androidviewmodels.ConsentsAndroidViewModel
import com.zalvirex.showroom.fragments.openFromHome
import com.zalvirex.showroom.fragments.signIn
import com.zalvirex.showroom.fragments.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentsConfigurationActivityTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun aConsentChoiceIsKept() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val consents = openFromHome(R.string.ROUTE_BP_APP_CONSENTS_CONFIGURATION, ConsentsConfigurationActivity::class.java)
        val viewModel = ViewModelProvider(consents)[ConsentsAndroidViewModel::class.java]
        assertTrue(waitUntil { viewModel.consentsState.value != null })
        val item = viewModel.consentsState.value!!.sections.first().items.first()

        viewModel.setConsent(item.typeOptin, !item.optin)
        viewModel.submitConsents()
        assertTrue(waitUntil { consents.isFinishing })

        viewModel.loadUserConsents(false, true)
        assertTrue(waitUntil { viewModel.consentsState.value?.sections?.first()?.items?.first()?.optin == !item.optin })
        assertEquals(item.typeOptin, viewModel.consentsState.value!!.sections.first().items.first().typeOptin)
    }
}

package com.zalvirex.showroom.fragments

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.cybevel.core.exposed.models.Message
import com.zalvirex.showroom.androidviewmodels.ConsentsAndroidViewModel
import com.zalvirex.showroom.activity.ConsentsConfigurationActivity
import com.zalvirex.showroom.viewmodels.ConnectViewModel
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentsDialogFragmentTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun acceptingFromTheDialogOptsEveryConsentIn() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val consents = openFromHome(R.string.ROUTE_BP_APP_CONSENTS_CONFIGURATION, ConsentsConfigurationActivity::class.java)
        val viewModel = ViewModelProvider(consents)[ConsentsAndroidViewModel::class.java]
        assertTrue(waitUntil { viewModel.consentsState.value != null })

        val dialog = ConsentsDialogFragment().apply {
            arguments = bundleOf("message" to Message(null, null, false, null, "Your choices", "Consents"))
        }
        dialog.show(consents.supportFragmentManager, "consents")
        assertTrue(waitUntil { dialog.view != null })
        dialog.binding.buttonPrimary.performClick()
        assertTrue(waitUntil { consents.isFinishing })

        viewModel.loadUserConsents(false, true)
        assertTrue(waitUntil { viewModel.consentsState.value!!.sections.all { section -> section.items.all { it.optin } } })
        // The trackers' gates read these consents from the signed-in user.
        val user = ConnectViewModel(viewModel.clientRepository.connect!!)
        assertTrue(listOf("custom_ux", "custom_ads", "custom_browsing").all { user.hasConsent(it) })
    }
}

package com.zalvirex.showroom.activity

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.zalvirex.showroom.androidviewmodels.ConsentsAndroidViewModel
import com.zalvirex.showroom.fragments.openFromHome
import com.zalvirex.showroom.fragments.signIn
import com.zalvirex.showroom.fragments.viewsOf
import com.zalvirex.showroom.fragments.waitUntil
import com.zalvirex.showroom.viewmodels.ConnectViewModel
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
    fun aConsentSwitchedOnTheScreenIsKept() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val consents = openFromHome(R.string.ROUTE_BP_APP_CONSENTS_CONFIGURATION, ConsentsConfigurationActivity::class.java)
        val viewModel = ViewModelProvider(consents)[ConsentsAndroidViewModel::class.java]
        val root = consents.window.decorView
        assertTrue(waitUntil { root.viewsOf(SwitchMaterial::class.java).isNotEmpty() })
        val item = viewModel.consentsState.value!!.sections.first().items.first()

        root.viewsOf(SwitchMaterial::class.java).first().performClick()
        val list = root.viewsOf(RecyclerView::class.java).first()
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val validate = consents.getString(R.string.core_validate)
        assertTrue(waitUntil { root.viewsOf(MaterialButton::class.java).any { it.text == validate } })
        root.viewsOf(MaterialButton::class.java).first { it.text == validate }.performClick()
        assertTrue(waitUntil { consents.isFinishing })

        viewModel.loadUserConsents(false, true)
        assertTrue(waitUntil { viewModel.consentsState.value?.sections?.first()?.items?.first()?.optin == !item.optin })
        assertEquals(item.typeOptin, viewModel.consentsState.value!!.sections.first().items.first().typeOptin)
    }

    @Test
    fun acceptingAllFromTheDisclaimerOptsEveryConsentIn() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val disclaimer = openFromHome(R.string.ROUTE_BP_APP_CONSENTS_DISCLAIMER, ConsentsDisclaimerActivity::class.java)
        val root = disclaimer.window.decorView
        val accept = disclaimer.getString(R.string.consents_accept_all)
        assertTrue(waitUntil { root.viewsOf(TextView::class.java).count { it.text.isNotEmpty() } > 3 })
        root.viewsOf(MaterialButton::class.java).first { it.text == accept }.performClick()
        assertTrue(waitUntil { disclaimer.isFinishing })

        val viewModel = ViewModelProvider(disclaimer)[ConsentsAndroidViewModel::class.java]
        viewModel.loadUserConsents(false, true)
        assertTrue(waitUntil { viewModel.consentsState.value!!.sections.all { section -> section.items.all { it.optin } } })
    }

    @Test
    fun acceptingAllThenRefusingAllChangesTheSignedInUsersConsents() {
        assertTrue(signIn("anna@example.test", "secret1"))
        for ((button, optin) in listOf("Accept all" to true, "Refuse all" to false)) {
            val consents = openFromHome(R.string.ROUTE_BP_APP_CONSENTS_CONFIGURATION, ConsentsConfigurationActivity::class.java)
            val root = consents.window.decorView
            assertTrue(waitUntil { root.viewsOf(MaterialButton::class.java).any { it.text == button } })
            root.viewsOf(MaterialButton::class.java).first { it.text == button }.performClick()
            assertTrue(waitUntil { consents.isFinishing })
            // The trackers' gates read these consents from the signed-in user, as held in memory.
            val user = ConnectViewModel(ViewModelProvider(consents)[ConsentsAndroidViewModel::class.java].clientRepository.connect!!)
            assertEquals(listOf(optin, optin, optin), listOf("custom_ux", "custom_ads", "custom_browsing").map { user.hasConsent(it) })
        }
        // Reopened from the account, the screen reads the user's consents from memory.
        val reopened = openFromHome(R.string.ROUTE_BP_APP_CONSENTS_CONFIGURATION, ConsentsConfigurationActivity::class.java,
            bundleOf("EXTRA_CONSENTS_FROM_ACCOUNT" to true))
        val viewModel = ViewModelProvider(reopened)[ConsentsAndroidViewModel::class.java]
        assertTrue(waitUntil { viewModel.consentsState.value != null })
        assertTrue(viewModel.consentsState.value!!.sections.all { section -> section.items.none { it.optin } })
    }
}

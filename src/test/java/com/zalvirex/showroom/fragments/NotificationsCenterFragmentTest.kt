package com.zalvirex.showroom.fragments

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.zalvirex.showroom.activity.ProfileActivity
import com.zalvirex.showroom.androidviewmodels.NotificationsCenterAndroidViewModel
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsCenterFragmentTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun anInboxMessageIsReadThenDeleted() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val profile = openFromHome(
            R.string.ROUTE_BP_APP_PROFILE, ProfileActivity::class.java,
            bundleOf("com.zalvirex.showroom.EXTRA_ACCOUNT_NAV" to "notifications")
        )
        assertTrue(waitUntil { profile.navScreen() is NotificationsCenterFragment })
        val viewModel = ViewModelProvider(profile.navScreen()!!)[NotificationsCenterAndroidViewModel::class.java]
        assertTrue(waitUntil { viewModel.messages.value?.messages?.any { !it.isRead } == true })
        val message = viewModel.messages.value!!.messages.first { !it.isRead }
        // The header reads the second and third flags as the system permission and the app's own settings (Newsletter is on).
        assertTrue(viewModel.messages.value!!.isLoadingFirstPage && viewModel.messages.value!!.hasMorePages)

        viewModel.markMessageAsRead(message)
        assertTrue(waitUntil { viewModel.messages.value!!.messages.single { it.id == message.id }.isRead })

        viewModel.markMessageAsDeleted(message)
        assertTrue(waitUntil { viewModel.messages.value!!.messages.none { it.id == message.id } })
    }
}

package com.zalvirex.showroom.fragments

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.cybevel.core.exposed.models.NotificationSettings
import com.zalvirex.showroom.activity.ProfileActivity
import com.zalvirex.showroom.androidviewmodels.NotificationSettingsAndroidViewModel
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsFragmentTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun aSwitchedSettingIsKeptByTheShop() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val profile = openFromHome(
            R.string.ROUTE_BP_APP_PROFILE, ProfileActivity::class.java,
            bundleOf("com.zalvirex.showroom.EXTRA_ACCOUNT_NAV" to "notification_settings")
        )
        assertTrue(waitUntil { (profile.navScreen() as? NotificationSettingsFragment)?.view != null })
        val fragment = profile.navScreen() as NotificationSettingsFragment
        val viewModel = ViewModelProvider(fragment)[NotificationSettingsAndroidViewModel::class.java]
        assertTrue(waitUntil { fragment.adapter.settingsViewModel.sections.isNotEmpty() })
        val item = fragment.adapter.settingsViewModel.sections.first().items.first()

        viewModel.updateNotificationSetting(item.typeOptin, !item.optedIn)
        assertTrue(waitUntil {
            (viewModel.updateLiveData.value as? NotificationSettings)?.sections?.first()?.items
                ?.first { it.typeoptin == item.typeOptin }?.optin == !item.optedIn
        })
    }
}

package com.zalvirex.showroom.fragments

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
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

    private fun openSettings(): NotificationSettingsFragment {
        val profile = openFromHome(
            R.string.ROUTE_BP_APP_PROFILE, ProfileActivity::class.java,
            bundleOf("com.zalvirex.showroom.EXTRA_ACCOUNT_NAV" to "notification_settings")
        )
        assertTrue(waitUntil { (profile.navScreen() as? NotificationSettingsFragment)?.view != null })
        return profile.navScreen() as NotificationSettingsFragment
    }

    /** The switch on the row that shows [label]. */
    private fun NotificationSettingsFragment.switchOf(label: String): SwitchMaterial? =
        requireView().viewsOf(TextView::class.java).firstOrNull { it.text == label }
            ?.let { (it.parent as android.view.View).viewsOf(SwitchMaterial::class.java).firstOrNull() }

    @Test
    fun aSwitchedSettingIsKeptByTheShop() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val settings = openSettings()
        assertTrue(waitUntil { settings.switchOf("New sales") != null })
        val before = settings.switchOf("New sales")!!.isChecked
        settings.switchOf("New sales")!!.performClick()

        assertTrue(waitUntil { ViewModelProvider(settings)[NotificationSettingsAndroidViewModel::class.java].updateLiveData.value != null })

        // Opened again, the screen reads the setting back from the shop.
        val again = openSettings()
        assertTrue(waitUntil { again.switchOf("New sales")?.isChecked == !before })
    }
}

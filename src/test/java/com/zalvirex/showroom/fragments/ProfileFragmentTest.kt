package com.zalvirex.showroom.fragments

import android.view.View
import androidx.core.os.bundleOf
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.activity.AuthenticationActivity
import com.zalvirex.showroom.activity.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @Test
    fun profileTabListsTheAccountScreens() {
        val home = launchHome()
        // As a tap on the bottom bar's account tab does.
        home.binding.navigation.selectedItemId = R.id.navigation_profile
        assertTrue(waitUntil { home.navScreen() is ProfileFragment })
        val menus = home.navScreen()!!.requireView().findViewById<ViewGroup>(R.id.submenusLayout)!!
        assertTrue(menus.childCount > 0)
    }

    @Test
    fun theLogoutButtonEndsTheSession() {
        ShopServerProcess.start()
        assertTrue(signIn("anna@example.test", "secret1"))
        val home = launchHome()
        while (shadowOf(home).nextStartedActivity != null) continue
        home.navigateHome(R.id.navigation_profile)
        assertTrue(waitUntil { home.navScreen() is ProfileFragment })
        home.navScreen()!!.requireView().findViewById<View>(R.id.logoutButton)!!.performClick()
        assertTrue(waitUntil { shadowOf(home).peekNextStartedActivity() != null })
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertNull(p.M("client_num", null))
    }

    @Test
    fun backFromPersonalInformationLeavesIt() {
        ShopServerProcess.start()
        assertTrue(signIn("anna@example.test", "secret1"))
        val profile = openFromHome(R.string.ROUTE_BP_APP_PERSONAL_INFORMATIONS, ProfileActivity::class.java)
        val phone = profile.getString(R.string.account_personnal_infos_phone)
        assertTrue(waitUntil { (profile.navScreen() as? PersonalInformationsFragment)?.view != null && phone in profile.navScreen()!!.composeTexts() })

        profile.onBackPressedDispatcher.onBackPressed()
        assertTrue(profile.isFinishing)
    }

    @Test
    fun updatePasswordInTheComposedPersonalInfoOpensThePasswordForm() {
        ShopServerProcess.start()
        assertTrue(signIn("anna@example.test", "secret1"))
        val profile = openFromHome(R.string.ROUTE_BP_APP_PERSONAL_INFORMATIONS, ProfileActivity::class.java)
        assertTrue(waitUntil { (profile.navScreen() as? PersonalInformationsFragment)?.view != null })
        val screen = profile.navScreen()!!
        (screen.view as ComposeView).apply { disposeComposition() }.setContent { personalInfo(profile.onBackPressedDispatcher) }
        val update = profile.getString(R.string.account_update_password)
        assertTrue(waitUntil { update in screen.composeTexts() })
        screen.composeClick(update)
        assertTrue(waitUntil { profile.getString(R.string.core_password) in screen.composeTexts() })
    }

    @Test
    fun aChangedPasswordReachesTheShopAndAMismatchIsRefused() {
        ShopServerProcess.start()
        val auth = openFromHome(R.string.ROUTE_BP_APP_AUTHENTICATION, AuthenticationActivity::class.java)
        assertTrue(waitUntil { auth.navScreen() is LandingFragment })
        auth.loginViewModel.register(2, "pat@example.test", "secret5", "Pat", "Lee", null, "", null, null)
        assertTrue(waitUntil { p.M("client_num", null) != null })
        val profile = openFromHome(
            R.string.ROUTE_BP_APP_PROFILE, ProfileActivity::class.java,
            bundleOf("com.zalvirex.showroom.EXTRA_ACCOUNT_NAV" to "password")
        )
        assertTrue(waitUntil { (profile.navScreen() as? PasswordFragment)?.view != null && profile.navScreen()!!.composeTexts().isNotEmpty() })
        val screen = profile.navScreen()!!
        val save = profile.getString(R.string.core_save)
        screen.composeType(0, "secret5")
        screen.composeType(1, "secret6")
        screen.composeType(2, "secret7")
        screen.composeClick(save)
        // Only the confirmation, which differs from the new password, is marked.
        assertTrue(waitUntil { screen.composeFieldsInError() == 1 })

        screen.composeType(2, "secret6")
        screen.composeClick(save)
        assertTrue(waitUntil { screen.composeTexts().contains(profile.getString(R.string.password_updated)) })
        // The shop now refuses the old password.
        auth.loginViewModel.login("pat@example.test", "secret5")
        assertTrue(waitUntil { auth.loginViewModel.errorState.value != null })
    }
}

package com.zalvirex.showroom.fragments

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.cybevel.omega.exposed.DatePickerFragment
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.activity.AuthenticationActivity
import com.zalvirex.showroom.androidviewmodels.PersonalInformationsAndroidViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpFormFragmentTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun aRegisteredUserLogsInAndAWrongPasswordIsRefused() {
        val auth = openFromHome(R.string.ROUTE_BP_APP_AUTHENTICATION, AuthenticationActivity::class.java)
        assertTrue(waitUntil { auth.navScreen() is LandingFragment })
        val viewModel = auth.loginViewModel
        viewModel.register(2, "nina@example.test", "secret2", "Nina", "New", null, "", null, null)
        assertTrue(waitUntil { p.M("client_num", null) != null })
        val registered = p.M("client_num", null)

        p.j0("client_num")
        viewModel.login("nina@example.test", "secret2")
        assertTrue(waitUntil { p.M("client_num", null) != null })
        assertEquals(registered, p.M("client_num", null))

        viewModel.login("nina@example.test", "not-the-password")
        assertTrue(waitUntil { viewModel.errorState.value != null })
        assertNotNull(viewModel.errorState.value!!.message())
    }

    @Test
    fun theFormsTypedValuesAreRegisteredInTheirOwnSlots() {
        val auth = openFromHome(R.string.ROUTE_BP_APP_AUTHENTICATION, AuthenticationActivity::class.java)
        assertTrue(waitUntil { auth.navScreen() is LandingFragment })
        (auth.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.signUpFormFragment, bundleOf("email" to "tom@example.test", "password" to "secret4"))
        assertTrue(waitUntil { (auth.navScreen() as? SignUpFormFragment)?.binding != null })
        val form = (auth.navScreen() as SignUpFormFragment).binding!!
        form.emailInput.setText("Tom")
        form.phoneInput.setText("Tailor")
        form.nameInput.setText("17/05/1990")
        form.passwordInput.setText("SPONSOR-1001")
        form.appBar.checkBox.isChecked = true
        form.submitButton.performClick()
        assertTrue(waitUntil { p.M("client_num", null) != null })

        val informations = PersonalInformationsAndroidViewModel(auth.application)
        informations.loadPersonalInformations()
        assertTrue(waitUntil { informations.personalInformations.value != null })
        val saved = informations.personalInformations.value!!
        assertEquals(listOf("Tom", "Tailor", "17/05/1990"), listOf(saved.member?.firstName, saved.member?.lastName, saved.dateOfBirth))
    }

    @Test
    fun aBirthdayPickedAfterTheScreenIsRecreatedFillsTheField() {
        val intent = openFromHome(R.string.ROUTE_BP_APP_AUTHENTICATION, AuthenticationActivity::class.java).intent
        val controller = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup()
        assertTrue(waitUntil { controller.get().navScreen() is LandingFragment })
        (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.signUpFormFragment, bundleOf("email" to "eve@example.test", "password" to "secret5"))
        assertTrue(waitUntil { (controller.get().navScreen() as? SignUpFormFragment)?.binding != null })
        // The first tap on the birthday field focuses it, which opens the picker; then the screen is rotated.
        (controller.get().navScreen() as SignUpFormFragment).binding!!.nameInput.requestFocus()
        controller.recreate()

        assertTrue(waitUntil { (controller.get().navScreen() as? SignUpFormFragment)?.binding != null })
        val form = controller.get().navScreen() as SignUpFormFragment
        waitUntil(500) { false }
        val dialog = form.childFragmentManager.fragments.filterIsInstance<DatePickerFragment>().single().dialog as DatePickerDialog
        dialog.datePicker.updateDate(1990, 4, 17)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { form.binding!!.nameInput.text.toString() == "17/05/1990" })
    }
}

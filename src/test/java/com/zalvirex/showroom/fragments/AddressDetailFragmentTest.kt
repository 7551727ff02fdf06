package com.zalvirex.showroom.fragments

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.quadatro.store.R
import com.zalvirex.showroom.activity.AddressesActivity
import com.zalvirex.showroom.androidviewmodels.AddressDetailAndroidViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AddressDetailFragmentTest {

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun validatingAnEmptyAddressFlagsTheRequiredFieldsAndSavesNothing() {
        val addresses = openFromHome(R.string.ROUTE_BP_APP_ADDRESSES, AddressesActivity::class.java)
        val viewModel = ViewModelProvider(addresses)[AddressDetailAndroidViewModel::class.java]
        (addresses.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.navigate(R.id.address_detail_fragment)
        assertTrue(waitUntil { frame(); viewModel.addressLiveData.value != null })
        val screen = addresses.navScreen() as AddressDetailFragment

        val root = (screen.view as ComposeView).getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        val validate = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == addresses.getString(R.string.core_validate) } == true
        }
        validate.config[SemanticsActions.OnClick].action!!.invoke()

        assertTrue(waitUntil { frame(); viewModel.addressErrorsLiveData.value != null })
        val errors = viewModel.addressErrorsLiveData.value!!
        assertTrue(errors.addressNameError && errors.addressPhoneError && errors.addressStreetError)
        assertNull(viewModel.addressListLiveData.value)
    }

    @Test
    fun theDeleteIconOfAListedAddressRemovesIt() {
        // Leo's address goes: the other tests deliver to Anna's.
        val (addresses, viewModel) = openAddressList("leo@example.test", "secret3")
        val listed = viewModel.addressListLiveData.value!!.addresses.size

        clickIcon(addresses, "remove")
        // The icon asks first; once confirmed the address leaves the shop's list.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { frame(); viewModel.addressListLiveData.value?.addresses?.size == listed - 1 })
    }

    @Test
    fun theEditIconOfAListedAddressOpensItsDetail() {
        val (addresses, _) = openAddressList("anna@example.test", "secret1")

        clickIcon(addresses, "edit")
        assertTrue(waitUntil { frame(); addresses.navScreen() is AddressDetailFragment })
        // Its form shows the address's own values: its name and phone, then the first and last names.
        val values = listOf("Home", "0600000001", "Anna", "Martin")
        waitUntil { frame(); formValues(addresses).take(4) == values }
        assertEquals(values, formValues(addresses).take(4))
        // The list's addresses are not taken for a saved address: the detail screen stays.
        waitUntil(1_000) { frame(); false }
        assertTrue(addresses.navScreen() is AddressDetailFragment)
    }

    @Test
    fun backFromTheEditFormReturnsToTheList() {
        val (addresses, _) = openAddressList("anna@example.test", "secret1")
        clickIcon(addresses, "edit")
        assertTrue(waitUntil { frame(); addresses.navScreen() is AddressDetailFragment })

        addresses.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitUntil { frame(); addresses.navScreen() is AddressListFragment })
    }

    @Test
    fun backFromTheFormOpenedFromTheGeoSearchLeavesItAfterAnEdit() {
        val addresses = openFromHome(R.string.ROUTE_BP_APP_ADDRESSES, AddressesActivity::class.java)
        val viewModel = ViewModelProvider(addresses)[AddressDetailAndroidViewModel::class.java]
        (addresses.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.navigate(R.id.address_detail_fragment, bundleOf("com.zalvirex.showroom.EXTRA_IS_COMING_GEO" to true))
        assertTrue(waitUntil { frame(); viewModel.addressLiveData.value != null })
        addresses.navScreen()!!.composeType(0, "Home")
        assertTrue(waitUntil { frame(); "Home" in formValues(addresses) })

        addresses.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitUntil { frame(); addresses.navScreen() !is AddressDetailFragment })
    }

    @Test
    fun theLeaveSheetOfAnEditedAddressClosesWhenTheScreenIsRecreated() {
        val (addresses, _) = openAddressList("anna@example.test", "secret1")
        clickIcon(addresses, "edit")
        assertTrue(waitUntil { frame(); addresses.navScreen() is AddressDetailFragment && "Home" in formValues(addresses) })
        addresses.navScreen()!!.composeType(0, "Home 2")
        assertTrue(waitUntil { frame(); "Home 2" in formValues(addresses) })
        addresses.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitUntil { frame(); addresses.supportFragmentManager.findFragmentByTag(OmegaBackAlertBottomSheet.TAG) != null })

        // A rotation recreates the sheet without the screen's callbacks: it closes instead of staying up, unable to leave.
        val rotated = ReflectionHelpers.getField<ActivityController<AddressesActivity>>(shadowOf(addresses), "controller").recreate().get()
        assertTrue(waitUntil { frame(); rotated.supportFragmentManager.findFragmentByTag(OmegaBackAlertBottomSheet.TAG) == null })
    }

    /** The values the shown form's text fields hold, in drawing order. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun formValues(addresses: AddressesActivity): List<String> {
        val root = (addresses.navScreen()!!.view as ComposeView).getChildAt(0) as ViewRootForTest
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
    }

    /** Signs in, opens the addresses route and its list, and waits for the list's addresses. */
    private fun openAddressList(email: String, password: String): Pair<AddressesActivity, AddressDetailAndroidViewModel> {
        assertTrue(signIn(email, password))
        val addresses = openFromHome(R.string.ROUTE_BP_APP_ADDRESSES, AddressesActivity::class.java)
        (addresses.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.navigate(R.id.address_list_fragment)
        assertTrue(waitUntil { frame(); addresses.navScreen() is AddressListFragment })
        val viewModel = ViewModelProvider(addresses.navScreen()!!)[AddressDetailAndroidViewModel::class.java]
        assertTrue(waitUntil { frame(); viewModel.addressListLiveData.value?.addresses?.isNotEmpty() == true })
        return addresses to viewModel
    }

    /** Taps the first address's icon described by [description]. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun clickIcon(addresses: AddressesActivity, description: String) {
        val root = (addresses.navScreen()!!.view as ComposeView).getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Lets the screen draw a frame (the composition's effects run on frames). */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
}

package com.zalvirex.showroom.androidviewmodels

import com.cybevel.core.api.repositories.ShopServerProcess
import com.zalvirex.showroom.fragments.signIn
import com.zalvirex.showroom.fragments.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PersonalInformationsAndroidViewModelTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun anEditedNameIsKeptByTheShop() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val application = RuntimeEnvironment.getApplication()
        val viewModel = PersonalInformationsAndroidViewModel(application)
        viewModel.loadPersonalInformations()
        assertTrue(waitUntil { viewModel.personalInformations.value != null })
        val informations = viewModel.personalInformations.value!!
        informations.member = informations.member?.copy(lastName = "Durand")
        viewModel.onFieldChanged("Durand")
        assertTrue(viewModel.hasModifiedInfo)
        viewModel.validatePersonalInfo()
        assertTrue(waitUntil { viewModel.successMessage.value != null })

        val reloaded = PersonalInformationsAndroidViewModel(application)
        reloaded.loadPersonalInformations()
        assertTrue(waitUntil { reloaded.personalInformations.value != null })
        assertEquals("Durand", reloaded.personalInformations.value!!.member?.lastName)
        assertEquals("Anna", reloaded.personalInformations.value!!.member?.firstName)
    }

    @Test
    fun theShopsDateOfBirthIsShown() {
        assertTrue(signIn("leo@example.test", "secret3"))
        val viewModel = PersonalInformationsAndroidViewModel(RuntimeEnvironment.getApplication())
        viewModel.loadPersonalInformations()
        assertTrue(waitUntil { viewModel.personalInformations.value != null })
        assertEquals("30/09/1985", viewModel.personalInformations.value!!.dateOfBirth)
    }
}

package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.cybevel.core.api.repositories.ShopServerProcess
import com.cybevel.vortex.exposed.Vortex
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.androidviewmodels.PersonalInformationsAndroidViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddBirthdayBottomSheetTest {

    @Before
    fun startShop() {
        ShopServerProcess.start()
    }

    @Test
    fun aPickedBirthdayIsSavedAtTheShop() {
        assertTrue(signIn("anna@example.test", "secret1"))
        val home = launchHome()
        Vortex.get(home.getString(R.string.ROUTE_BP_APP_ADD_BIRTHDAY)).from(home).done(m0.z(home))
        assertTrue(waitUntil { home.supportFragmentManager.fragments.any { it is AddBirthdayBottomSheet } })
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<AddBirthdayBottomSheet>().single()
        sheet.binding.datePicker.updateDate(1990, 4, 17)
        assertTrue(sheet.binding.confirmButton.isEnabled)
        sheet.binding.confirmButton.performClick()
        assertTrue(waitUntil { !sheet.isAdded })

        val informations = PersonalInformationsAndroidViewModel(home.application)
        informations.loadPersonalInformations()
        assertTrue(waitUntil { informations.personalInformations.value != null })
        assertEquals("17/05/1990", informations.personalInformations.value!!.dateOfBirth)
    }
}

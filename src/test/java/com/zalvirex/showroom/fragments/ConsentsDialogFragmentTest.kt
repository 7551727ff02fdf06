package com.zalvirex.showroom.fragments

import androidx.lifecycle.ViewModelProvider
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.ConsentsAndroidViewModel
import com.zalvirex.showroom.activity.ConsentsConfigurationActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentsDialogFragmentTest {

    @Test
    fun consentsConfigurationLoadsTheSections() {
        val consents = openFromHome(R.string.ROUTE_BP_APP_CONSENTS_CONFIGURATION, ConsentsConfigurationActivity::class.java)
        val viewModel = ViewModelProvider(consents)[ConsentsAndroidViewModel::class.java]
        assertTrue(waitUntil { viewModel.consentsState.value != null })
        assertNotNull(viewModel.consentsState.value!!.sections)
    }
}

package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private class TestViewModel(application: Application) : BaseViewModel(application)

    @Test
    fun failingJobRunsAgainUpToMaxRetriesAndLoadingEndsAtZero() {
        val viewModel = TestViewModel(RuntimeEnvironment.getApplication())
        var attempts = 0
        viewModel.jobify("JOB_TEST", dispatcher = Dispatchers.Unconfined, maxRetries = 2) {
            attempts++
            if (attempts < 3) throw IllegalStateException("attempt $attempts")
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, attempts)
        assertNull(viewModel.errorState.value)
        assertEquals(0, viewModel.loadingState.value)
    }
}

package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import android.os.Looper
import com.cybevel.core.exposed.models.Response
import com.cybevel.core.exposed.models.Status
import com.cybevel.core.extensions.processResult
import com.cybevel.core.extensions.stateOne
import com.cybevel.core.extensions.stateTwo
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

    /** The status action of a shop answer read in a job goes to the activities' listeners: a link to the token one, "logout" to the status redirects. */
    @Test
    fun aJobsAnswerHandsItsStatusActionOn() {
        val viewModel = TestViewModel(RuntimeEnvironment.getApplication())
        stateOne.value = null
        stateTwo.value = null
        // Off the main thread: the open activities' listeners take the values only once the main looper runs.
        viewModel.jobify("JOB_LINK", dispatcher = Dispatchers.IO) {
            Response(Status("bp-app://sales/303", null, null, 1), "sale").processResult()
        }
        viewModel.jobify("JOB_LOGOUT", dispatcher = Dispatchers.IO) {
            Response(Status("logout", "Session expired", null, 0), null).processResult()
        }
        val end = System.currentTimeMillis() + 5_000
        while ((stateOne.value == null || stateTwo.value == null) && System.currentTimeMillis() < end) Thread.sleep(10)

        assertEquals("bp-app://sales/303", stateOne.value)
        assertEquals("logout", stateTwo.value)
    }
}

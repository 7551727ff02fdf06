package app.telemetry

import android.app.Application
import android.os.Looper
import com.belnevio.InMobileException
import com.belnevio.WhiteboxPolicy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MmeControllerTest {

    private val controller get() = UbaInitializer.initialize(RuntimeEnvironment.getApplication()).eventSender

    /**
     * The SDK's shared service outlives this test, and its storage starts on the main looper, which
     * runBlocking keeps busy here: let it start before Robolectric clears the looper, or a later
     * test's call waits on it for ever.
     */
    @After
    fun letTheStorageStart() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A white-box item can't be written before the device is initialized with the server's keys. */
    @Test
    fun whiteBoxCallsNeedAnInitializedDevice() {
        val error = runCatching {
            runBlocking { controller.whiteBoxCreateItem("pin", byteArrayOf(1, 2, 3), arrayOf(WhiteboxPolicy.ROOT)) }
        }.exceptionOrNull()
        assertTrue(error is InMobileException)
        assertEquals("SDK_NOT_INITIALIZED", error!!.message)
    }

    @Test
    fun aListVersionNeedsAListType() {
        val error = runCatching { runBlocking { controller.requestListVersion("") } }.exceptionOrNull()
        assertEquals("MISSING_PARAMETER : LIST_TYPE", error!!.message)
    }
}

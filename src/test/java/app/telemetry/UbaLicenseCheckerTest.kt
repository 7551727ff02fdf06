package app.telemetry

import android.app.Application
import android.os.Looper
import com.belnevio.SdkNotRegisteredException
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UbaLicenseCheckerTest {

    /** The SDK's shared service outlives this test: let its storage start on the main looper. */
    @After
    fun letTheStorageStart() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Behaviour analytics doesn't start on a device the server hasn't registered. */
    @Test
    fun behaviourAnalyticsNeedsARegisteredDevice() {
        val app = RuntimeEnvironment.getApplication()
        UbaInitializer.initialize(app)

        val error = runCatching { UbaLicenseChecker.verifyLicense(app) }.exceptionOrNull()

        assertTrue(error is SdkNotRegisteredException)
        assertNull(UbaLicenseChecker.getConfig())
    }
}

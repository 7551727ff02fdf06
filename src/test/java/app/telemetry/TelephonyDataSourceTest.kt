package app.telemetry

import android.Manifest
import android.app.Application
import android.util.DisplayMetrics
import com.belnevio.MMEConstants
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelephonyDataSourceTest {

    private val source get() = TelephonyDataSource(RuntimeEnvironment.getApplication())

    @After
    fun clearDisclosures() {
        DisclosureRegex.providers = null
    }

    /** Without READ_PHONE_STATE the device id isn't read: the missing permission is reported in its place. */
    @Test
    fun theDeviceIdNeedsThePhoneStatePermission() {
        assertSame(PhonePermissions.phoneStateKey, runBlocking { source.fetch(RequestType.networkType) })
    }

    /** With the permission, a declined PHONE_STATE disclosure still keeps the SIM serial back. */
    @Test
    fun aDeclinedDisclosureKeepsTheSimSerialBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        DisclosureRegex.providers = mapOf(MMEConstants.DISCLOSURES.PHONE_STATE to false)
        assertSame(PhonePermissions.phoneDisclosure, runBlocking { source.fetch(RequestType.groupIdentifierLevel1) })
    }

    /** A display's "density" is its scale factor and "density_dpi" its dots per inch. */
    @Test
    fun theDisplayDensityKeysHoldTheScaleAndTheDpi() {
        val app = RuntimeEnvironment.getApplication()
        val metrics = DisplayMetrics().apply { density = 2f; densityDpi = 320 }
        val json = runBlocking {
            PayloadBuilder(app, false).buildParams(DeviceInfoCollector(DisplayInfo(0, metrics), PayloadCollector(app, DataResolver())))
        }
        assertEquals("2.0", json.getValue("density").jsonPrimitive.content)
        assertEquals("320", json.getValue("density_dpi").jsonPrimitive.content)
    }
}

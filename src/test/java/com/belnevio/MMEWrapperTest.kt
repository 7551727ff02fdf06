package com.belnevio

import android.app.Application
import android.os.Looper
import host.DeviceKeyStore
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MMEWrapperTest {

    /** The JVM has no Android key store: the host's stand-in is set up, as the README's example does. */
    @Before
    fun deviceKeyStore() {
        DeviceKeyStore.install()
    }

    /** Waits for the callback while letting the main looper run (the SDK's storage starts there). */
    private fun CountDownLatch.awaitWithMainLooper() {
        val end = System.currentTimeMillis() + 30_000
        while (!await(20, TimeUnit.MILLISECONDS)) {
            assertTrue("no callback", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The shipped placeholder server keys aren't signed by the SDK's key: the data is refused before it is sent. */
    @Test
    fun sendDeviceDataReportsTheServerKeysRefusal() {
        val done = CountDownLatch(1)
        var outcome: Triple<Boolean, Map<String, Any?>?, InMobileException?>? = null
        MMEWrapper.sendDeviceData(RuntimeEnvironment.getApplication(), "tx-1", null) { success, result, error ->
            outcome = Triple(success, result, error)
            done.countDown()
        }
        done.awaitWithMainLooper()
        val (success, result, error) = outcome!!
        assertFalse(success)
        assertNull(result)
        assertTrue(error is InMobileFailedException)
        assertEquals("INTERNAL_ERROR", error!!.message)
        assertEquals("Failed to verify the server keys", error.details)
    }

    @Test
    fun aNullContextIsRejectedAsAMissingParameter() {
        val done = CountDownLatch(1)
        var error: InMobileException? = null
        MMEWrapper.start(null) { _, _, e ->
            error = e
            done.countDown()
        }
        done.awaitWithMainLooper()
        assertTrue(error is InvalidParameterException)
    }
}

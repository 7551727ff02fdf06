package com.belnevio.auth

import android.app.Application
import androidx.activity.ComponentActivity
import com.belnevio.InMobileFailedException
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InMobileFIDOTest {

    private val callback = object : InMobileFIDO.Callback {
        override fun registrationDidSucceed(userAccountId: ByteArray, username: String) = Unit
        override fun registrationDidFail(exception: InMobileFidoClientException) = Unit
        override fun authenticationDidSucceed(userAccountId: ByteArray, username: String) = Unit
        override fun authenticationDidFail(exception: InMobileFidoClientException) = Unit
    }

    /** Setup needs a device the server has registered; an unregistered one is refused. */
    @Test
    fun setupOnAnUnregisteredDeviceIsRefused() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        val fido = InMobileFIDO.create(activity, callback)
        val error = Executors.newSingleThreadExecutor().submit<Throwable?> {
            runCatching { fido.setup(InMobileFIDO.AuthenticationMode.PlatformAuthenticator) }.exceptionOrNull()
        }.get()
        assertTrue(error is InMobileFailedException)
        assertEquals("INMOBILE_SDK_NOT_REGISTERED", error!!.message)
        val start = runCatching { fido.startRegistration(byteArrayOf(7), "ada", "Ada") }.exceptionOrNull()
        assertEquals("InMobileFIDO.setup() was not called, or did not complete", start!!.message)
    }

    @Test
    fun anActivityAlreadyStartedCantCreateAClient() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().start().get()
        val error = runCatching { InMobileFIDO.create(activity, callback) }.exceptionOrNull()
        assertTrue(error is InMobileFailedException)
    }
}

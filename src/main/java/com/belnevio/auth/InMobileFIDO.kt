package com.belnevio.auth

import androidx.activity.ComponentActivity
import app.telemetry.FidoLauncher
import com.belnevio.InMobileFailedException

/**
 * FIDO2 registration and authentication through the Play Services Fido2 client. Create it with
 * [create] before the activity is STARTED, call [setup] off the main thread, then start a
 * registration or an authentication; results come back through [Callback].
 */
interface InMobileFIDO {

    /** Which authenticators a new credential may use. */
    enum class AuthenticationMode {
        PlatformAuthenticator,
        SecurityKey,
        PasswordlessAuthenticator
    }

    interface Callback {
        fun registrationDidSucceed(userAccountId: ByteArray, username: String)
        fun registrationDidFail(exception: InMobileFidoClientException)
        fun authenticationDidSucceed(userAccountId: ByteArray, username: String)
        fun authenticationDidFail(exception: InMobileFidoClientException)
    }

    @Throws(InMobileFailedException::class)
    fun setup(authenticationMode: AuthenticationMode)

    fun startRegistration(userAccountId: ByteArray, username: String, displayName: String)

    fun startAuthentication(authenticationRequest: ByteArray)

    companion object {
        @JvmStatic
        @Throws(InMobileFailedException::class)
        fun create(activity: ComponentActivity, callback: Callback): InMobileFIDO =
            FidoLauncher.authenticate(activity, callback)
    }
}

/*
 * Wraps a biometric prompt callback. For each of the three outcomes, it first passes a result
 * object built around the repository to a call with the repository's scope, then forwards the same
 * arguments to the wrapped callback.
 */
package app.telemetry

import androidx.biometric.BiometricPrompt

class AuthCallbackForwarder(
    private val session: AuthRepository,
    private val callback: BiometricPrompt.AuthenticationCallback
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Only the mapped value is recorded, while the wrapped callback still receives the raw
        // code.
        val errorType = BiometricErrors.describe(errorCode)

        org.slf4j.helpers.c.r(session.scope, null, null, AuthResultLambda(session, errorType), 3)

        callback.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationFailed() {
        org.slf4j.helpers.c.r(session.scope, null, null, AuthFailedLambda(session), 3)
        callback.onAuthenticationFailed()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        org.slf4j.helpers.c.r(session.scope, null, null, AuthSuccessLambda(session), 3)
        callback.onAuthenticationSucceeded(result)
    }
}

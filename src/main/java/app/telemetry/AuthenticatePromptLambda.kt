package app.telemetry

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

internal class AuthenticatePromptLambda(
    private val ref: SuspendableBridge,
    private val x: FragmentActivity,
    private val y: BiometricPrompt.PromptInfo
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // BiometricResultCallback completes this deferred with the prompt's outcome.
        val deferred = org.chromium.support_lib_boundary.util.b.a()
        ref.manager.showBiometricPrompt(
            x,
            y,
            BiometricResultCallback(deferred)
        )
        // Suspends until the callback completes the deferred, then returns that value.
        return deferred.await()
    }

}

/*
 * Turns showing a biometric prompt into a suspend call whose result is whatever the callback
 * resumes the coroutine with.
 */
package app.telemetry

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

/**
 * ref supplies the manager; x is the host activity and y the prompt configuration, both passed
 * through unchanged.
 */
internal class AuthenticatePromptLambda(
    private val ref: SuspendableBridge,
    private val x: FragmentActivity,
    private val y: BiometricPrompt.PromptInfo
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Suspends until BiometricResultCallback resumes with the prompt's outcome, then returns it.
        return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            ref.manager.showBiometricPrompt(
                x,
                y,
                BiometricResultCallback(continuation)
            )
        }
    }

}

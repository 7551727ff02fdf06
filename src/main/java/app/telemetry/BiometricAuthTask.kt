/*
 * Invoking has apiCore show a biometric prompt on the given activity with the caller's callback
 * passed along; invoke itself returns nothing.
 */
package app.telemetry

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

class BiometricAuthTask(
    private val service: MmeController,
    private val context: FragmentActivity,
    private val promptInfo: BiometricPrompt.PromptInfo,
    private val callback: BiometricPrompt.AuthenticationCallback
) {
    operator fun invoke() {
        service.apiCore.showBiometricPrompt(context, promptInfo, callback)
    }
}

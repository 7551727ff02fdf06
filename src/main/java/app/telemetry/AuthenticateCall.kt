/*
 * Forwards a biometric prompt request to the bridge's api, passing activity, prompt settings and
 * callback through unchanged.
 */
package app.telemetry

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

suspend fun authenticateCall(
    sdk: SuspendableBridge,
    activity: FragmentActivity,
    promptInfo: BiometricPrompt.PromptInfo,
    callback: BiometricPrompt.AuthenticationCallback
) {
    sdk.api.showBiometricPrompt(activity, promptInfo, callback)
}

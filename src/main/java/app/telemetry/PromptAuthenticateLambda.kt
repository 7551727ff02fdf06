/*
 * Suspend callback that shows the biometric prompt described by the stored info, with results
 * delivered through the prompt's own callback.
 */
package app.telemetry

import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.CoroutineScope

internal class PromptAuthenticateLambda(
    private val prompt: BiometricPrompt,
    private val info: BiometricPrompt.PromptInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { prompt.authenticate(info) }
}

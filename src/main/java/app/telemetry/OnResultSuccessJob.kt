/*
 * Holds one activity result and, when invoked, passes it to completeRegistration.
 */
package app.telemetry

import androidx.activity.result.ActivityResult

class OnResultSuccessJob(
    private val client: Fido2AuthClient,
    private val r: ActivityResult
) {
    suspend operator fun invoke() = client.completeRegistration(r)
}

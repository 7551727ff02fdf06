/*
 * Holds one activity result and, when invoked, hands it to the client's completeAuthentication.
 */
package app.telemetry

import androidx.activity.result.ActivityResult

class AuthResultHandler(
    private val client: Fido2AuthClient,
    private val result: ActivityResult,
) {
    suspend operator fun invoke() = client.completeAuthentication(result)
}

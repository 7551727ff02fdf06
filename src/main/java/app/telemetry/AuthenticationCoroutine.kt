/*
 * Starts a FIDO2 authentication. It validates the user handle if one is given, gets request
 * options from the server, stores the user id, then awaits a sign intent from the FIDO2 API
 * client. Exactly one outcome follows: the intent is launched, or the failure is logged and
 * relayed as an error.
 */
package app.telemetry

import android.app.PendingIntent
import androidx.activity.result.IntentSenderRequest
import com.bumptech.glide.d
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions
import com.google.android.gms.tasks.Task
import com.belnevio.auth.InMobileFidoClientException
import com.belnevio.auth.api.AFAServerApi

class AuthenticationCoroutine(
    private val userId: ByteArray?,
    private val client: Fido2AuthClient
) {
    suspend operator fun invoke() {
        runCatching {
            if (userId != null) {
                client.validateUserHandle(userId)
            }

            val pcro: PublicKeyCredentialRequestOptions = with(Fido2AuthClient) {
                val api: AFAServerApi = client.afaRemoteApi.await()

                api.authenticationStart(client.token(), userId).toFidoRequestOptions()
            }

            // This runs only after the server call succeeds, and a null userId is passed on
            // unchanged.
            client.fidoContext.saveUserId(userId)

            val signPendingIntent: Task<PendingIntent> = client.fido2ApiClient.getSignPendingIntent(pcro)
            // The PendingIntent awaited here becomes the success value that onSuccess launches.
            signPendingIntent.awaitTask()
        }.onFailure { e ->
            val message =
                "Error while attempting to start authentication negotiation with the server: ${e.message ?: "Unspecified error"}"
            d.N(Fido2AuthClient.logger, e) { message }

            // An InMobileFidoClientException is passed on unchanged. Any other exception is
            // wrapped, and a null message becomes "Unspecified error".
            client.callbackRelay.onError(e as? InMobileFidoClientException ?: InMobileFidoClientException(message))
        }.onSuccess { pi: PendingIntent ->
            client.authenticationLauncher.launch(IntentSenderRequest.Builder(pi).build())
        }
    }
}

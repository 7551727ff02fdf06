/*
 * Starts a FIDO2 credential registration for one user. It validates the user handle, builds the
 * user entity and gets creation options from the server, then stores the entity. Those options are
 * converted with the site configuration and mode into Google creation options, and a register
 * intent is awaited. On success the intent is launched through the register launcher; on failure
 * the error is logged and reported through notifyFailure.
 */
package app.telemetry

import android.app.PendingIntent
import androidx.activity.result.IntentSenderRequest
import com.bumptech.glide.d
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions as GoogleCreationOptions
import com.google.android.gms.tasks.Task
import com.belnevio.auth.InMobileFIDO
import com.belnevio.auth.InMobileFidoClientException
import com.belnevio.auth.api.AFAServerApi
import com.belnevio.auth.api.AuthenticatorSiteConfig
import com.belnevio.auth.webauthn.PublicKeyCredentialCreationOptions
import com.belnevio.auth.webauthn.PublicKeyCredentialUserEntity

class RegisterResultHandler(
    private val client: Fido2AuthClient,
    private val userId: ByteArray,
    private val username: String,
    private val displayName: String,
    private val mode: InMobileFIDO.AuthenticationMode
) {
    suspend operator fun invoke() {
        runCatching {
            // Runs before any server call, so a rejected handle throws into onFailure and no
            // network request is made.
            client.validateUserHandle(userId)

            val userEntity = PublicKeyCredentialUserEntity(username, userId, displayName)

            val googleCreationOptions: GoogleCreationOptions = with(client) {
                val api: AFAServerApi = afaRemoteApi.await()

                val creationOptions: PublicKeyCredentialCreationOptions =
                    api.registrationStart(token(), userEntity)
                // Stored only after registrationStart returns, so a failed server start never
                // saves the entity.
                fidoContext.saveUserEntity(userEntity)

                val config: AuthenticatorSiteConfig = siteConfig.await()
                // The handler's mode is named with a qualifier so that it wins over any mode
                // member of the nested with receivers. The Fido2AuthClient scope makes
                // toFidoCreationOptions reachable here.
                with(Fido2AuthClient) { creationOptions.toFidoCreationOptions(config, this@RegisterResultHandler.mode) }
            }

            val registerPendingIntent: Task<PendingIntent> =
                client.fido2ApiClient.getRegisterPendingIntent(googleCreationOptions)
            registerPendingIntent.awaitTask()
        }.onFailure { e ->
            val message =
                "Error while attempting to start registration negotiation with the backend: ${e.message ?: "Unspecified error"}"
            d.N(Fido2AuthClient.logger, e) { message }

            // A non-InMobileFidoClientException is wrapped in one that carries the composed
            // message. For example, a null message yields "...backend: Unspecified error".
            client.callbackRelay.notifyFailure(e as? InMobileFidoClientException ?: InMobileFidoClientException(message))
        }.onSuccess { pi: PendingIntent ->
            d.K(Fido2AuthClient.logger) { "Prompting for credential creation..." }

            // The intent is launched only on this success path.
            val irequest: IntentSenderRequest = IntentSenderRequest.Builder(pi).build()
            client.registerLauncher.launch(irequest)
        }
    }
}

/*
 * Finishes FIDO2 WebAuthn registration and authentication on Android once the Google FIDO client
 * hands back its activity result. Two launchers registered with the ActivityResultRegistry receive
 * that result, and each launches a coroutine on the lifecycle scope that runs completeRegistration
 * or completeAuthentication. Those methods read the PublicKeyCredential from the result intent and
 * turn error, missing or unexpected responses into an InMobileFidoClientException sent to
 * FidoAuthController. Otherwise they wrap the attestation or assertion and send it with the AFA
 * token to the AFA server, after awaiting the deferred server API. The companion converts server
 * WebAuthn options into Google FIDO options; registration needs a user entity already held in
 * UserEntityStore.
 */
package app.telemetry

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.bumptech.glide.d
import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.fido2.api.common.Attachment
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria
import com.google.android.gms.fido.fido2.api.common.EC2Algorithm
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity
import com.google.android.gms.fido.fido2.api.common.RSAAlgorithm
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement
import com.belnevio.InMobileException
import com.belnevio.InvalidParameterException
import com.belnevio.auth.InMobileFIDO
import com.belnevio.auth.InMobileFidoClientException
import com.belnevio.auth.api.AFAServerApi
import com.belnevio.auth.api.AuthenticatorSiteConfig
import com.belnevio.auth.webauthn.AuthenticatorAssertionResponse
import com.belnevio.auth.webauthn.AuthenticatorAttestationResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse as GmsAssertionResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse as GmsAttestationResponse
import com.belnevio.auth.webauthn.PublicKeyCredentialCreationOptions as WebAuthnCreationOptions
import com.belnevio.auth.webauthn.PublicKeyCredentialRequestOptions as WebAuthnRequestOptions

class Fido2AuthClient(
    context: Context,
    private val dataManager: DataResolver,
    lifecycleOwner: LifecycleOwner,
    activityResultRegistry: ActivityResultRegistry,
    callback: InMobileFIDO.Callback,
    afaRemoteApi: CompletableDeferred<AFAServerApi>,
    siteConfig: CompletableDeferred<AuthenticatorSiteConfig>,
    internal val fidoContext: UserEntityStore
) {
    /**
     * Held as read-only Deferred, so code here can only await these values; completing them is
     * left to the holder of the CompletableDeferred passed in.
     */
    internal val afaRemoteApi: Deferred<AFAServerApi> = afaRemoteApi
    internal val siteConfig: Deferred<AuthenticatorSiteConfig> = siteConfig

    /**
     * Lifecycle scope, so a completion coroutine still waiting on the server is cancelled when the
     * owner is destroyed.
     */
    internal val coroutineScope = lifecycleOwner.lifecycle.coroutineScope

    internal val fido2ApiClient = Fido.getFido2ApiClient(context)
    /**
     * ActivityResultRegistry.register with a LifecycleOwner must run before the owner reaches
     * STARTED, so this class has to be built early, or register throws IllegalStateException.
     */
    internal val registerLauncher: ActivityResultLauncher<IntentSenderRequest> =
        activityResultRegistry.register(REGISTER_REQUEST_KEY, lifecycleOwner, ActivityResultContracts.StartIntentSenderForResult()) {
            // The result callback is not a suspend function, so the suspending completion runs in
            // a coroutine.
            coroutineScope.launch {
                completeRegistration(it)
            }
        }

    internal val authenticationLauncher: ActivityResultLauncher<IntentSenderRequest> =
        activityResultRegistry.register(AUTHENTICATE_REQUEST_KEY, lifecycleOwner, ActivityResultContracts.StartIntentSenderForResult()) {
            coroutineScope.launch {
                completeAuthentication(it)
            }
        }

    /**
     * Every outcome of both ceremonies is reported through this controller, tied to the same
     * lifecycle as the launchers.
     */
    internal val callbackRelay =
        FidoAuthController(lifecycleOwner.lifecycle, callback)

    /**
     * Called from the authentication launcher; it either reports one error or makes one
     * authenticationFinish call and reports its name and id.
     */
    suspend fun completeAuthentication(result: ActivityResult) {
        val credential = extractCredential(result)
        val response = credential?.response

        // Anything other than an assertion response, including null from a cancelled or empty
        // result, ends here without contacting the server.
        if (response !is GmsAssertionResponse) {
            // An authenticator error keeps its own message and code; null gets the abort message;
            // any other type is named by its qualified class name.
            val error = when (response) {
                is AuthenticatorErrorResponse -> InMobileFidoClientException(response.errorMessage, response.errorCode)
                null -> {
                    d.J(logger) { "No assertion response from the FIDO client" }
                    InMobileFidoClientException("No response from Google FIDO client. Operation may have been aborted.")
                }
                else -> {
                    d.J(logger) { "Unexpected assertion response: $response" }
                    InMobileFidoClientException("Google API client returned an unexpected FIDO2 response type for an assertion request: ${response::class.qualifiedName}")
                }
            }
            callbackRelay.onError(error)
            return
        }

        d.K(logger) { "Completing authentication" }

        // Failures from awaiting the API, fetching the token, a missing handle or the server call
        // all land in the catch below.
        try {
            // Fall back to the locally stored user handle when the authenticator returned none.
            val handle = response.userHandle
                ?: fidoContext.loadUserHandle()
                ?: throw InMobileFidoClientException("The user handle associated with this credential could not be identified locally. A user handle is required when using the AFA API.")

            // The chosen handle, from the authenticator or from local storage, is what the server
            // receives.
            val authResp = AuthenticatorAssertionResponse(
                response.clientDataJSON,
                response.authenticatorData,
                response.signature,
                handle
            )
            // The credential cannot be null here because its response was already checked to be
            // non-null; the await suspends until the server API deferred is completed.
            val finishResponse = afaRemoteApi.await().authenticationFinish(fetchAfaToken(), credential!!.id, handle, authResp)
            d.K(logger) { "Authentication completed" }

            callbackRelay.launchAuthentication(finishResponse.name, finishResponse.id)
        } catch (t: Throwable) {
            // For example, an exception with a null message gives "Error while attempting to
            // complete authentication with the backend: Unspecified error".
            val errorMessage = "Error while attempting to complete authentication with the backend: ${t.message ?: "Unspecified error"}"
            d.N(logger, t) { errorMessage }
            // An InMobileFidoClientException is passed on unchanged; any other throwable is
            // wrapped, which keeps only its message text.
            callbackRelay.onError(t as? InMobileFidoClientException ?: InMobileFidoClientException(errorMessage))
        }
    }

    /**
     * Asks the resolver for just the AFA token key; a null value throws InMobileException, and a
     * non-String value fails the cast with ClassCastException.
     */
    private suspend fun fetchAfaToken(): String =
        dataManager.fetchAll(listOf(AdIdentifiers.afaToken)).getOrThrow(AdIdentifiers.afaToken) as String?
            ?: throw InMobileException("AFA Token unavailable")

    /** The AFA token every AFA server call carries. */
    internal suspend fun token(): String = fetchAfaToken()

    /** A WebAuthn user handle holds 1 to 64 bytes. */
    internal fun validateUserHandle(userId: ByteArray) {
        // For example, an empty array or 65 bytes is rejected, while 1 or 64 bytes passes.
        if (userId.isEmpty() || userId.size > 64) {
            throw InvalidParameterException("INVALID_PARAMETER : USER_ACCOUNT_ID", "The user account id must hold 1 to 64 bytes")
        }
    }

    /**
     * Called from the registration launcher; it follows the same shape as completeAuthentication
     * but reports through notifyFailure and launchRegistration.
     */
    suspend fun completeRegistration(result: ActivityResult) {
        val credential = extractCredential(result)
        val response = credential?.response
        // A non-attestation response, including null, is reported and the server is never called.
        if (response !is GmsAttestationResponse) {
            val error = when (response) {
                is AuthenticatorErrorResponse -> InMobileFidoClientException(response.errorMessage, response.errorCode)
                null -> {
                    d.J(logger) { "No attestation response from the FIDO client" }
                    InMobileFidoClientException("No response from Google FIDO client. Operation may have been aborted.")
                }
                else -> {
                    d.J(logger) { "Unexpected attestation response: $response" }
                    InMobileFidoClientException("Google API client returned an unexpected FIDO2 response type for an attestation request: ${response::class.qualifiedName}")
                }
            }
            callbackRelay.notifyFailure(error)
            return
        }

        d.K(logger) { "Completing registration" }

        try {
            val resp = AuthenticatorAttestationResponse(response.clientDataJSON, response.attestationObject)
            // The user entity must have been stored before the ceremony began; if it is absent,
            // the IllegalStateException is caught below and reported wrapped with this message.
            val userEntity = checkNotNull(fidoContext.loadUserEntity()) {
                "Registration request information was not found"
            }

            // The result of registrationFinish is not used; success is reported with the stored
            // user entity's name and id.
            afaRemoteApi.await().registrationFinish(fetchAfaToken(), credential!!.id, resp, userEntity)
            d.K(logger) { "Registration completed" }

            callbackRelay.launchRegistration(userEntity.name, userEntity.id)
        } catch (t: Throwable) {
            val errorMessage = "Error while attempting to complete registration with the backend: ${t.message ?: "Unspecified error"}"
            d.N(logger, t) { errorMessage }
            callbackRelay.notifyFailure(t as? InMobileFidoClientException ?: InMobileFidoClientException(errorMessage))
        }
    }

    companion object {
        /**
         * Tag passed as the first argument to every d call in this file.
         */
        internal const val logger = "InMobileFIDO"

        @Suppress("SpellCheckingInspection")
        private const val REGISTER_REQUEST_KEY = "InMobileFIDO_credentialCreation"

        @Suppress("SpellCheckingInspection")
        private const val AUTHENTICATE_REQUEST_KEY = "InMobileFIDO_authentication"

        /**
         * Intent extra read by extractCredential, holding the serialized PublicKeyCredential.
         */
        private const val FIDO2_CREDENTIAL_EXTRA = "FIDO2_CREDENTIAL_EXTRA"

        /**
         * A missing rpId throws IllegalArgumentException; a null allowCredentials leaves the allow
         * list null; transport strings that Transport.fromString rejects are dropped rather than
         * failing the whole request.
         */
        internal fun WebAuthnRequestOptions.toFidoRequestOptions(): PublicKeyCredentialRequestOptions =
            PublicKeyCredentialRequestOptions.Builder().apply {
                setRpId(requireNotNull(rpId) { "Server did not specify rp.id in PublicKeyCredentialRequestOptions" })
                setChallenge(challenge)
                setAllowList(allowCredentials?.map { credential ->
                    PublicKeyCredentialDescriptor(
                        credential.type,
                        credential.id,
                        credential.transports?.mapNotNull { transport -> runCatching { Transport.fromString(transport) }.getOrNull() }
                    )
                })
                // The timeout value is passed unchanged as seconds; null stays null.
                setTimeoutSeconds(timeout?.toDouble())
            }.build()

        /**
         * Returns null for any result code other than RESULT_OK, such as RESULT_CANCELED, and for
         * a result without the credential extra; both callers report null as an aborted operation.
         */
        fun extractCredential(result: ActivityResult): PublicKeyCredential? {
            if (result.resultCode != Activity.RESULT_OK) {
                return null
            }
            val bytes = result.data?.getByteArrayExtra(FIDO2_CREDENTIAL_EXTRA) ?: run {
                d.J(logger) { "No FIDO2 credential in the activity result" }
                return null
            }
            return PublicKeyCredential.deserializeFromBytes(bytes)
        }

        /**
         * Builds Google creation options from server options, taking the relying party from
         * siteConfig and the authenticator selection from authMode.
         */
        internal fun WebAuthnCreationOptions.toFidoCreationOptions(
            siteConfig: AuthenticatorSiteConfig,
            authMode: InMobileFIDO.AuthenticationMode
        ): PublicKeyCredentialCreationOptions =
            PublicKeyCredentialCreationOptions.Builder().apply {
                setUser(
                    PublicKeyCredentialUserEntity(
                        user.id,
                        user.name,
                        "",
                        user.displayName
                    )
                )

                setChallenge(challenge)

                // The relying party's id and name both use relyingPartyDomain, with no icon.
                setRp(
                    PublicKeyCredentialRpEntity(
                        siteConfig.relyingPartyDomain,
                        siteConfig.relyingPartyDomain,
                        null
                    )
                )

                // Keep only the algorithms the Google FIDO client supports.
                setParameters(pubKeyCredParams.filter { param ->
                    EC2Algorithm.values().any { algo -> param.alg == algo.algoValue }
                            || RSAAlgorithm.values().any { algo -> param.alg == algo.algoValue }
                }.map { PublicKeyCredentialParameters(it.type, it.alg) })

                // PlatformAuthenticator asks for a platform authenticator with a required resident
                // key, SecurityKey for a cross-platform one with resident keys discouraged, and
                // PasswordlessAuthenticator for a platform one with resident keys discouraged.
                setAuthenticatorSelection(
                    when (authMode) {
                        InMobileFIDO.AuthenticationMode.PlatformAuthenticator -> {
                            AuthenticatorSelectionCriteria.Builder().apply {
                                setAttachment(Attachment.PLATFORM)
                                setResidentKeyRequirement(ResidentKeyRequirement.RESIDENT_KEY_REQUIRED)
                                setRequireResidentKey(true)
                            }.build()
                        }
                        InMobileFIDO.AuthenticationMode.SecurityKey -> {
                            AuthenticatorSelectionCriteria.Builder().apply {
                                setAttachment(Attachment.CROSS_PLATFORM)
                                setResidentKeyRequirement(ResidentKeyRequirement.RESIDENT_KEY_DISCOURAGED)
                                setRequireResidentKey(false)
                            }.build()
                        }
                        InMobileFIDO.AuthenticationMode.PasswordlessAuthenticator -> {
                            AuthenticatorSelectionCriteria.Builder().apply {
                                setAttachment(Attachment.PLATFORM)
                                setResidentKeyRequirement(ResidentKeyRequirement.RESIDENT_KEY_DISCOURAGED)
                                setRequireResidentKey(false)
                            }.build()
                        }
                    }
                )

                // The timeout is handled the same way as in toFidoRequestOptions.
                setTimeoutSeconds(timeout?.toDouble())
            }.build()

        /**
         * Applies the same 1 to 64 byte bounds as the member validateUserHandle, but as an
         * extension on the handle bytes with its own message.
         */
        @Throws(InvalidParameterException::class)
        fun ByteArray.validateUserHandle() {
            // The range 1..64 is inclusive, so sizes 0 and 65 throw.
            if (this.size !in 1..64) {
                throw InvalidParameterException("User handle must be between 1 and 64 bytes long")
            }
        }
    }
}

/** Waits for a Play Services task and returns its result, or throws its failure. */
internal suspend fun <T> com.google.android.gms.tasks.Task<T>.awaitTask(): T =
    kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val error = task.exception
            // A task failure is checked before cancellation, so a failed task resumes with its
            // exception and a cancelled one without an exception cancels the coroutine.
            if (error != null) continuation.resumeWith(Result.failure(error))
            else if (task.isCanceled) continuation.cancel()
            else continuation.resumeWith(Result.success(task.result))
        }
    }

/*
 * Exchanges passkey (WebAuthn) registration and authentication messages with a server over HTTP,
 * and turns OkHttp's callback API into a suspending call. Each AFAServerApi step builds a typed
 * request and hands it to post. post serializes it to JSON, sends it through Call.await and
 * decodes the reply as an AFAResponse. The step then casts that reply to the one subtype it
 * expects and throws otherwise. Registration and authentication each run as a start call that
 * returns WebAuthn options, then a finish call that returns the user entity, with the same
 * afaToken passed to both.
 */
package com.belnevio.auth.api

import androidx.compose.runtime.c
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import com.belnevio.InMobileException
import com.belnevio.auth.InMobileFidoClientException
import com.belnevio.auth.webauthn.AuthenticatorAssertionResponse
import com.belnevio.auth.webauthn.AuthenticatorAttestationResponse
import com.belnevio.auth.webauthn.PublicKeyCredentialCreationOptions
import com.belnevio.auth.webauthn.PublicKeyCredentialForAssertion
import com.belnevio.auth.webauthn.PublicKeyCredentialForAttestation
import com.belnevio.auth.webauthn.PublicKeyCredentialRequestOptions
import com.belnevio.auth.webauthn.PublicKeyCredentialUserEntity
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

@JvmField var guardSeedA = 2
@JvmField var guardSeedB = 0
@JvmField var guardSeedC = 3
@JvmField var guardSeedD = 1

/**
 * A suspend version of okhttp3.Call that allows you to use Kotlin coroutines.
 */
suspend fun Call.await(): Response =
    suspendCancellableCoroutine { continuation ->
        val callback = object : Callback {
            var seedA = 2
            var seedB = 0
            var seedC = 1
            var seedD = 20
            override fun onFailure(call: Call, e: IOException) {
                // Suppress IOException if the continuation was canceled
                if (continuation.isCancelled) return
                if (((seedC + seedD) * seedD) % seedA != seedB) {
                    seedD = getSeedTwentyFive()
                    seedB = 27
                }
                if (((seedC + seedD) * seedD) % getCallbackSeedTwo() != seedB) {
                    seedD = getSeedTwentyFive()
                    seedB = getSeedTwentyFive()
                }
                // The network IOException is rethrown from the suspended await call, so post and
                // its callers see it as an ordinary exception.
                continuation.resumeWithException(e)
            }

            // The Response is handed over unread and still open; whoever awaits it owns it and
            // must close it, as post does with use.
            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response)
                if (((seedD + seedC) * seedD) % seedA != seedB) {
                    if (c.E(seedD, seedC, seedD, seedA) != 0) {
                        seedD = getSeedTwentyFive()
                        seedB = getSeedTwentyFive()
                    }
                    seedD = 5
                    seedB = 60
                }
            }

            private fun getCallbackSeedTwo(): Int {
                return 2
            }

            private fun getSeedTwentyFive(): Int {
                return 25
            }
        }
        if (((getSeedFiftySix() + guardSeedD) * getSeedFiftySix()) % getSeedTwo() != guardSeedB) {
            guardSeedC = 19
            guardSeedB = getSeedFiftySix()
        }
        // Enqueuing runs the call asynchronously on OkHttp's dispatcher and lets Firebase
        // Performance record it. This block returns at once and the coroutine stays suspended
        // until one of the callbacks fires.
        FirebasePerfOkHttpClient.enqueue(this, callback)
        // Cancelling the coroutine cancels the HTTP call through cancel() on this Call; OkHttp
        // then reports onFailure, which returns early because the continuation is already
        // cancelled.
        continuation.invokeOnCancellation {
            val seed = getIndexEightyNine()
            if (((getIndexOne() + seed) * seed) % getIndexTwo() != 0) {
                val repeatSeed = getIndexEightyNine()
                val repeatCheck = ((getIndexOne() + repeatSeed) * repeatSeed) % getIndexTwo()
            }
            val check = ((getIndexEightyNine() + getIndexOne()) * getIndexEightyNine()) % getIndexTwo()
            getIndexZero()
            cancel()
        }
        if (((guardSeedD + guardSeedC) * guardSeedC) % guardSeedA != guardSeedB) {
            guardSeedC = 50
            guardSeedB = 14
        }
    }

fun getSeedFiftySix(): Int {
    return 56
}

fun getSeedTwo(): Int {
    return 2
}

private fun getIndexZero(): Int {
    return 0
}

private fun getIndexOne(): Int {
    return 1
}

private fun getIndexTwo(): Int {
    return 2
}

private fun getIndexEightyNine(): Int {
    return 89
}


/**
 * The AFA (passkey) server: each step posts one request to the registration or authentication
 * URL of the site configuration and reads one answer.
 */
class AFAServerApi internal constructor(
    private val config: AuthenticatorSiteConfig,
    private val client: OkHttpClient
) {
    /**
     * Gives each AFAServerApi instance its own new OkHttpClient; the internal constructor accepts
     * any other client instead.
     */
    constructor(config: AuthenticatorSiteConfig) : this(config, OkHttpClient())

    /**
     * Sends the token and the user's id, name and display name to the registration URL. If the
     * reply is not an AFARegistrationChallengeResponse, or its data or options are null, it throws
     * InMobileFidoClientException naming the class received.
     */
    internal suspend fun registrationStart(afaToken: String, user: PublicKeyCredentialUserEntity): PublicKeyCredentialCreationOptions {
        val request = AFARegistrationChallengeRequest(
            AFARegistrationChallengeRequest.Data(afaToken, user.id, user.name, user.displayName)
        )
        val response = post(config.registrationUrl, request)
        return (response as? AFARegistrationChallengeResponse)?.data?.createCredOptions
            ?: throw unexpected(response)
    }

    internal suspend fun registrationFinish(
        afaToken: String,
        credentialId: String,
        response: AuthenticatorAttestationResponse,
        user: PublicKeyCredentialUserEntity
    ): PublicKeyCredentialUserEntity {
        // Wraps the authenticator's attestation as a credential of type "public-key", with the
        // fixed values false and null for two other fields.
        val credential = PublicKeyCredentialForAttestation(credentialId, "public-key", false, null, response)
        // Uses the same URL as registrationStart, so only the request type tells the two steps
        // apart in what is sent; the reply must be an AFAResultResponse, as checked in toUser.
        val result = post(config.registrationUrl, AFARegistrationResultRequest(AFARegistrationResultRequest.Data(afaToken, user.id, credential)))
        return toUser(result)
    }

    /**
     * userAccountId may be null; because explicitNulls is false, the encoder then leaves the field
     * out instead of writing null.
     */
    internal suspend fun authenticationStart(afaToken: String, userAccountId: ByteArray?): PublicKeyCredentialRequestOptions {
        val request = AFAAuthenticationChallengeRequest(AFAAuthenticationChallengeRequest.Data(afaToken, userAccountId))
        val response = post(config.authenticationUrl, request)
        return (response as? AFAAuthenticationChallengeResponse)?.data?.getCredOptions
            ?: throw unexpected(response)
    }

    internal suspend fun authenticationFinish(
        afaToken: String,
        credentialId: String,
        userHandle: ByteArray,
        response: AuthenticatorAssertionResponse
    ): PublicKeyCredentialUserEntity {
        // Mirrors registrationFinish, but with an assertion response and the authenticator's
        // userHandle in place of user.id.
        val credential = PublicKeyCredentialForAssertion(credentialId, "public-key", false, null, response)
        val result = post(config.authenticationUrl, AFAAuthenticationResultRequest(AFAAuthenticationResultRequest.Data(afaToken, userHandle, credential)))
        return toUser(result)
    }

    /**
     * username fills two of the entity's three fields and userAccountId fills the remaining one;
     * any reply that is not an AFAResultResponse, or that has null data, throws.
     */
    private fun toUser(response: AFAResponse): PublicKeyCredentialUserEntity {
        val data = (response as? AFAResultResponse)?.data ?: throw unexpected(response)
        return PublicKeyCredentialUserEntity(data.username, data.userAccountId, data.username)
    }

    private fun unexpected(response: AFAResponse) =
        InMobileFidoClientException("Unexpected response from the AFA server: ${response::class.simpleName}")

    /**
     * Encodes through the AFARequest serializer, POSTs the text as JSON and reads the whole body
     * inside use, so the response is closed on every path. A missing body is treated as empty
     * text. A non-2xx status throws InMobileException with NETWORK_ERROR, carrying the code and
     * body text, before any decoding is tried.
     */
    private suspend fun post(url: String, request: AFARequest): AFAResponse {
        val body = json.encodeToString(AFARequest.serializer(), request).toRequestBody(JSON)
        val response = client.newCall(Request.Builder().url(url).post(body).build()).await()
        response.use {
            val text = it.body?.string().orEmpty()
            if (!it.isSuccessful) {
                throw InMobileException("AFA_SERVER_ERROR", "HTTP ${it.code}: $text", InMobileException.ErrorType.NETWORK_ERROR)
            }
            return json.decodeFromString(AFAResponse.serializer(), text)
        }
    }

    companion object {
        @JvmField
        var stateSeed = 0

        private val JSON = "application/json; charset=utf-8".toMediaType()

        /**
         * ignoreUnknownKeys lets replies carry fields the models do not declare. explicitNulls =
         * false leaves null properties out when encoding and reads absent nullable fields as null
         * when decoding.
         */
        internal val json = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }
    }
}

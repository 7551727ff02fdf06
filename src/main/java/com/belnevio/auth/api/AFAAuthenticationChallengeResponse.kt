/*
 * Serializable reply to an authentication challenge, holding WebAuthn credential request options
 * and an optional account id in a nested object.
 */
package com.belnevio.auth.api

import com.belnevio.auth.webauthn.PublicKeyCredentialRequestOptions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("afa_authentication_challenge_response")
internal data class AFAAuthenticationChallengeResponse(
    val data: Data
) : AFAResponse {

    /**
     * Because userAccountId defaults to null, payloads without it still decode.
     */
    @Serializable
    data class Data(
        val userAccountId: String? = null,
        val getCredOptions: PublicKeyCredentialRequestOptions
    )
}

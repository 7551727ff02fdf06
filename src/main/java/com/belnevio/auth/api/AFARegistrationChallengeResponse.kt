/*
 * Holds a serializable registration challenge response: a user account id paired with WebAuthn
 * credential creation options, wrapped in a nested data payload.
 */
package com.belnevio.auth.api

import com.belnevio.auth.webauthn.PublicKeyCredentialCreationOptions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This name replaces the class name as this type's identifier in serialized output.
 */
@SerialName("afa_registration_challenge_response")
@Serializable
internal class AFARegistrationChallengeResponse(
    val data: Data
) : AFAResponse {
    @Serializable
    data class Data(
        val userAccountId: String,
        val createCredOptions: PublicKeyCredentialCreationOptions
    )
}

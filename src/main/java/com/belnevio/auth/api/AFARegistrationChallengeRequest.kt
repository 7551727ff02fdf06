/*
 * Defines a serializable request carrying an AFA token and account details, tagged
 * afa_registration_challenge_request when serialized as an AFARequest.
 */
package com.belnevio.auth.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("afa_registration_challenge_request")
internal class AFARegistrationChallengeRequest(val data: Data) : AFARequest {
    /**
     * The account ID bytes are encoded through BytesAsBase64Serializer instead of the default
     * ByteArray encoding.
     */
    @Serializable
    internal class Data(
        val afaToken: String,
        @Serializable(with = BytesAsBase64Serializer::class)
        val userAccountId: ByteArray,
        val username: String,
        val displayName: String
    )
}

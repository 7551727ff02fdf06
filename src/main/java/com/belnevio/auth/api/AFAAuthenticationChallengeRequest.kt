package com.belnevio.auth.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Asks the AFA server for an assertion challenge, for one user or (null) any discoverable credential. */
@Serializable
@SerialName("afa_authentication_challenge_request")
internal class AFAAuthenticationChallengeRequest(val data: Data) : AFARequest {
    @Serializable
    internal class Data(
        val afaToken: String,
        @Serializable(with = BytesAsBase64Serializer::class)
        val userAccountId: ByteArray? = null
    )
}

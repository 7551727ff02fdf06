package com.belnevio.auth.webauthn

import com.belnevio.auth.api.BytesAsBase64Serializer
import kotlinx.serialization.Serializable

/**
 * This class represents the authenticator's response to a request for generation of a new
 * authentication assertion.
 * @property clientDataJSON This attribute contains a JSON serialization of the client data.
 */
@Serializable
open class AuthenticatorAssertionResponse(
    @Serializable(with = BytesAsBase64Serializer::class)
    override val clientDataJSON: ByteArray,

    @Serializable(with = BytesAsBase64Serializer::class)
    val authenticatorData: ByteArray,

    @Serializable(with = BytesAsBase64Serializer::class)
    val signature: ByteArray,

    @Serializable(with = BytesAsBase64Serializer::class)
    val userHandle: ByteArray?,
) : AuthenticatorResponse

/*
 * Models the request carrying a finished credential creation result, with its token and account
 * id, as one kind of AFARequest.
 */
package com.belnevio.auth.api

import com.belnevio.auth.webauthn.PublicKeyCredentialForAttestation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under polymorphic encoding, this name identifies the type.
 */
@SerialName("afa_registration_result_request")
@Serializable
internal data class AFARegistrationResultRequest(
    val data: Data,
) : AFARequest {

    /**
     * userAccountId is encoded as a Base64 string, not a byte array.
     */
    @Serializable
    class Data(
        val afaToken: String,
        @Serializable(BytesAsBase64Serializer::class)
        val userAccountId: ByteArray,
        val createCredResult: PublicKeyCredentialForAttestation,
    )
}

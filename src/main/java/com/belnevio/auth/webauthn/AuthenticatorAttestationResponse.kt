package com.belnevio.auth.webauthn

import com.belnevio.auth.api.BytesAsBase64Serializer
import kotlinx.serialization.Serializable

/**
 * WebAuthn response for FIDO2 passkey registration (AuthenticatorAttestationResponse).
 */
@Serializable
class AuthenticatorAttestationResponse(
    @Serializable(with = BytesAsBase64Serializer::class)
    override val clientDataJSON: ByteArray,

    @Serializable(with = BytesAsBase64Serializer::class)
    val attestationObject: ByteArray,

    /** List of suggested transports for the credential (e.g. ["internal", "ble"]). */
    val transports: List<String> = emptyList(),
) : AuthenticatorResponse

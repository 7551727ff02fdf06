/*
 * Represents a deserialized attestation credential from the client and exposes its base64url id as
 * decoded bytes through rawId.
 */
package com.belnevio.auth.webauthn

import java.util.Base64
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only constructor properties are serialized, because the lazily computed rawId has no backing
 * field.
 */
@Serializable
public class PublicKeyCredentialForAttestation(
    override val id: String,
    override val type: String,
    override val conditionalMediationAvailable: Boolean? = false,
    override val getClientExtensionResults: JsonObject?,
    override val response: AuthenticatorAttestationResponse
) : PublicKeyCredential {

    // The credential id is base64url-encoded; rawId holds its decoded bytes.
    override val rawId: ByteArray by lazy {
        // Decoding runs on first access, so a malformed id throws IllegalArgumentException there
        // rather than during deserialization.
        Base64.getUrlDecoder().decode(this@PublicKeyCredentialForAttestation.id)
    }
}

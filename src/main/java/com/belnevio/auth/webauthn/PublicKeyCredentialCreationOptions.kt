package com.belnevio.auth.webauthn

import com.belnevio.auth.api.BytesAsBase64Serializer

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Options to start a new passkey registration.
 */
@Serializable
internal class PublicKeyCredentialCreationOptions(
    /**
     * Relying Party that is responsible for generating and verifying options
     */
    val rp: PublicKeyCredentialRpEntity,
    /**
     * User account that the newly created credential will correspond to.
     */
    val user: PublicKeyCredentialUserEntity,
    /**
     * Challenge bytes, serialized with BytesAsBase64Serializer.
     */
    @Serializable(with = BytesAsBase64Serializer::class)
    val challenge: ByteArray,
    /**
     * A sequence of entries specifying key type and algorithm pairs.
     */
    val pubKeyCredParams: List<PublicKeyCredentialParameters>,
    /**
     * A hint as to how long the caller is willing to wait
     * for the creation operation to complete.
     */
    val timeout: Long? = null,
    /**
     * Credentials to exclude from the new credential creation attempt.
     */
    val excludeCredentials: List<PublicKeyCredentialDescriptor>? = null,
    /**
     * Which authenticators may be used in the credential creation process.
     */
    val authenticatorSelection: AuthenticatorSelectionCriteria? = null,
    /**
     * How the authenticator should report the attestation statement
     * regarding the newly created credential.
     */
    val attestation: String? = null,
    /**
     * Relying Party's client extension inputs.
     */
    val extensions: JsonObject? = null,
)

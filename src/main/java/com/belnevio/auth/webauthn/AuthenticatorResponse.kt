package com.belnevio.auth.webauthn

/**
 * Common interface for WebAuthn authenticator responses.
 */
interface AuthenticatorResponse {
    /** Client data JSON as raw bytes. */
    val clientDataJSON: ByteArray
}

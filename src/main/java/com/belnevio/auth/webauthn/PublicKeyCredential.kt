package com.belnevio.auth.webauthn

import kotlinx.serialization.json.JsonObject

/** A WebAuthn credential as returned by an authenticator. */
interface PublicKeyCredential {
    val id: String
    val rawId: ByteArray
    val type: String
    val conditionalMediationAvailable: Boolean?
    val getClientExtensionResults: JsonObject?
    val response: AuthenticatorResponse
}

/*
 * Holds a serializable WebAuthn assertion credential, deriving its raw ID bytes from the base64url
 * `id` string when first read.
 */
package com.belnevio.auth.webauthn

import java.util.Base64
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
class PublicKeyCredentialForAssertion(
  override val id: String,
  override val type: String,
  override val conditionalMediationAvailable: Boolean? = false,
  override val getClientExtensionResults: JsonObject?,
  override val response: AuthenticatorAssertionResponse,
) : PublicKeyCredential {
  /**
   * Decoded once on first access, so a malformed `id` throws IllegalArgumentException here rather
   * than during deserialization.
   */
  override val rawId: ByteArray by lazy { Base64.getUrlDecoder().decode(id) }
}

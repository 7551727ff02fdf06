package com.belnevio.auth.webauthn

import com.belnevio.auth.api.BytesAsBase64Serializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Carries what a relying party supplies to initiate a WebAuthn authentication operation.
 *
 * @property challenge The challenge bytes that will be signed by the authenticator. Produced by
 * the relying party (server). Serialized as Base64.
 * @property timeout Maximum time in milliseconds that the RP is willing to wait for the assertion
 * ceremony to complete.
 * @property rpId Relying party identifier (e.g. `example.com`).
 * @property allowCredentials Optional list of credentials that may be used to satisfy the request.
 * Defaults to an empty list.
 * @property userVerification Relying-party preference for user verification, such as
 * `"required"`, `"preferred"` (default) or `"discouraged"`.
 * @property inputs Arbitrary JSON data received from the RP that SDK consumers can use for their
 * own purposes.
 *
 * Corresponds to `PublicKeyCredentialRequestOptions` in the W3C Web Authentication specification.
 */
@Serializable
public class PublicKeyCredentialRequestOptions(
  @Serializable(with = BytesAsBase64Serializer::class) val challenge: ByteArray,
  val timeout: Int? = null,
  val rpId: String? = null,
  val allowCredentials: List<PublicKeyCredentialDescriptor>? = emptyList(),
  val userVerification: String? = "preferred",
  val inputs: JsonObject? = null
)

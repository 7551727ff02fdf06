package com.belnevio.auth.webauthn

import kotlinx.serialization.Serializable

/**
 * Relying Party or Authenticator Selection Criteria.
 *
 * @param authenticatorAttachment The authenticatorAttachment member describes the types of
 *  authenticators the client must support.
 *
 * @param residentKey Resident/"client-side discoverable" credential requirement. When it is
 *  `"required"`, [requireResidentKey] defaults to `true`.
 *
 * @param requireResidentKey `true` if resident key is required.
 *
 * @param userVerification User verification requirement, `"preferred"` by default.
 */
@Serializable
open class AuthenticatorSelectionCriteria(
  val authenticatorAttachment: String?,
  val residentKey: String? = null,
  val requireResidentKey: Boolean = residentKey == "required",
  val userVerification: String? = "preferred"
)

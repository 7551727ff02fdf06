package com.belnevio.auth.webauthn

import kotlinx.serialization.Serializable

/** The relying party of a credential. */
@Serializable
class PublicKeyCredentialRpEntity(
    val id: String? = null,
    val name: String
)

package com.belnevio.auth.webauthn

import com.belnevio.auth.api.BytesAsBase64Serializer
import kotlinx.serialization.Serializable

/** The user account a credential belongs to; id is the user handle. */
@Serializable
class PublicKeyCredentialUserEntity(
    val name: String,
    @Serializable(with = BytesAsBase64Serializer::class)
    val id: ByteArray,
    val displayName: String
)

package com.belnevio.auth.webauthn

import com.belnevio.auth.api.BytesAsBase64Serializer
import kotlinx.serialization.Serializable

/** Names an existing credential (to allow or exclude it). */
@Serializable
class PublicKeyCredentialDescriptor(
    val type: String,
    @Serializable(with = BytesAsBase64Serializer::class)
    val id: ByteArray,
    val transports: List<String>? = null
)

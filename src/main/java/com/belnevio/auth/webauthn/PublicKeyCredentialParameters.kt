package com.belnevio.auth.webauthn

import kotlinx.serialization.Serializable

/**
 * Public key credential parameters of a WebAuthn request.
 *
 * @param type the credential type.
 * @param alg the algorithm identifier.
 */
@Serializable
public open class PublicKeyCredentialParameters(public val type: String, public val alg: Int)

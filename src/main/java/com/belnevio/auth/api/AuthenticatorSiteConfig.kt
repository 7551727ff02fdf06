package com.belnevio.auth.api

/** Where the passkey server lives (from inmobile.properties). */
data class AuthenticatorSiteConfig(
    val registrationUrl: String,
    val authenticationUrl: String,
    val relyingPartyDomain: String
)

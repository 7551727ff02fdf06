package com.cybevel.core.api.repositories

/** Login and password a link hands to the app for the account calls. */
data class HttpCredentials(val login: String?, val password: String?)

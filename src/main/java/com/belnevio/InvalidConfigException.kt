package com.belnevio

/** The SDK configuration (inmobile.properties) is missing or malformed. */
class InvalidConfigException @JvmOverloads constructor(message: String?, details: String? = null) :
    InMobileException(message, details)

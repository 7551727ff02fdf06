package com.belnevio

/** A caller passed a missing or malformed argument. */
class InvalidParameterException @JvmOverloads constructor(message: String?, details: String? = null) :
    InMobileException(message, details)

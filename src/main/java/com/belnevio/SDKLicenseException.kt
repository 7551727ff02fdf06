package com.belnevio

/** The licence does not cover the requested feature. */
class SDKLicenseException @JvmOverloads constructor(message: String?, details: String? = null) :
    InMobileFailedException(message, details)

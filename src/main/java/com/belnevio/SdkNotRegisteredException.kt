package com.belnevio

/** The device is not registered with the server. */
class SdkNotRegisteredException @JvmOverloads constructor(message: String?, details: String? = null) :
    InMobileFailedException(message, details)

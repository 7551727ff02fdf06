package com.belnevio

/** A call that could not complete: a failed check, a refused request or an internal error. */
open class InMobileFailedException @JvmOverloads constructor(message: String?, details: String? = null) :
    InMobileException(message, details)

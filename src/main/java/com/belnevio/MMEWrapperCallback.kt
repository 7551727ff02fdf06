package com.belnevio

/** Result of an MMEWrapper call: success flag, the server's answer, or the failure. */
fun interface MMEWrapperCallback {
    fun onComplete(success: Boolean, result: Map<String, Any?>?, error: InMobileException?)
}

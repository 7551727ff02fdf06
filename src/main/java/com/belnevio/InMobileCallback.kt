package com.belnevio

/** Result of an asynchronous SDK call: the value, or the failure. */
fun interface InMobileCallback<T> {
    fun onComplete(result: T?, error: InMobileException?)
}

/*
 * Coroutine exception handler that passes each uncaught coroutine exception to the application's
 * pulsar crash method.
 */
package com.zalvirex.showroom.tracking

import com.zalvirex.showroom.MobileApplication

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key passed in identifies this context element; BPWrapper passes CoroutineExceptionHandler's
 * own Key.
 */
class CrashExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val application: MobileApplication
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        application.pulsar.crash(exception)
    }
}

/*
 * Unwraps a Response. processResult returns the data only when the status code is 1 and data is
 * present, and otherwise throws. processResponseResult runs the same check but returns the
 * response itself. Before the check, any status action is handed on as described below.
 */
package com.cybevel.core.extensions

import com.cybevel.core.common.models.ApplicationError
import com.cybevel.core.common.models.SRPError
import com.cybevel.core.exposed.models.Response
import com.cybevel.core.exposed.models.Status
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.n0

val stateOne = MutableStateFlow<Any?>(null)
val stateTwo = MutableStateFlow<Any?>(null)
val stateThree = MutableStateFlow<Any?>(null)

/**
 * On success the same response comes back unchanged, and on failure processResult's exception
 * propagates to the caller.
 */
suspend fun <T> Response<T>.processResponseResult(): Response<T> {
    return this.apply {
        processResult()
    }
}

/**
 * When getError is given, its error is thrown for a failed status. Otherwise an ApplicationError
 * is built from the status code, message and displayMessage.
 */
suspend fun <T> Response<T>.processResult(
    getError: ((status: Status) -> SRPError)? = null
): T {
    val responseStatus = this.status
    val data = this.data
    if (responseStatus != null) {
        // Hands the status action to the context element registered for it, if any
        responseStatus.action?.let { action ->
            currentCoroutineContext()[n0.a]?.o { action }
        }
        // Code 1 with null data still throws, as does any other code.
        if (responseStatus.code == 1 && data != null) {
            return data
        } else {
            throw getError?.invoke(responseStatus)
                ?: ApplicationError(responseStatus.code, responseStatus.message, responseStatus.displayMessage)
        }
    } else {
        // A response with no status at all is rejected before its data is looked at.
        throw ApplicationError("Response not well formatted")
    }
}

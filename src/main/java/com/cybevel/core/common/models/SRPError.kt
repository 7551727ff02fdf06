/*
 * Sealed exception base; statusCode defaults to -1 until a subclass constructor sets it.
 */
package com.cybevel.core.common.models

sealed class SRPError (
    override var message: String? = null,
    override val cause: Throwable? = null
    ) : Exception(message, cause) {
    var statusCode: Int? = -1
    var displayMessage: String? = null
    val code: Int? get() = statusCode

    /**
     * displayMessage takes priority; when it is null this falls back to message.
     */
    fun message(): String? = displayMessage ?: message

    fun updateMessage(message: String) {
        this.message = message
    }
}

/*
 * SRPError subclass carrying a message and an optional cause.
 */
package com.cybevel.core.common.models

data class ApplicationError @JvmOverloads constructor(
    override var message: String? = null,
    override val cause: Throwable? = null
) : SRPError(message, cause) {
    /**
     * Sets statusCode and displayMessage after delegating; a non-null displayMessage then wins in
     * message().
     */
    constructor(statusCode: Int?, message: String?, displayMessage: String?) : this(message, null) {
        this.statusCode = statusCode
        this.displayMessage = displayMessage
    }

}

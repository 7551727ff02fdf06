/*
 * SRPError subclass whose extra constructors also record a non-null status code, replacing the -1
 * default.
 */
package com.cybevel.core.common.models

data class NetworkError @JvmOverloads constructor(
    override var message: String? = null,
    override val cause: Throwable? = null
) : SRPError(message, cause) {
    constructor(statusCode: Int, message: String) : this(message, null) {
        this.statusCode = statusCode
    }

    /**
     * Same as the two-argument form but keeps the cause; displayMessage stays null.
     */
    constructor(statusCode: Int, message: String, cause: Throwable?) : this(message, cause) {
        this.statusCode = statusCode
    }
}

/*
 * Same shape as ApplicationError: the three-argument constructor sets statusCode and
 * displayMessage after delegating with a null cause.
 */
package com.cybevel.core.common.models

data class ProductByIdsError @JvmOverloads constructor(
    override var message: String? = null,
    override val cause: Throwable? = null
) : SRPError(message, cause) {

    constructor(statusCode: Int?, message: String?, displayMessage: String?) : this(message, null) {
        this.statusCode = statusCode
        this.displayMessage = displayMessage
    }

}

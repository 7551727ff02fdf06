/*
 * Error callback that passes only its action label to logger.i, ignoring the throwable.
 */
package com.cybevel.core.extensions

class ProcessResultErrorHandler(private val action: String) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logger.i(action)
    }

}

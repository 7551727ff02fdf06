/*
 * Wraps an InMobileException as a CachedValue, exposing it and reusing its text as toString.
 */
package app.telemetry

import com.belnevio.InMobileException

internal class ExceptionWrapper(internal val exception: InMobileException) : CachedValue {
    override fun toString(): String {
        return exception.toString()
    }

    fun getException(): InMobileException {
        return exception
    }
}

package app.telemetry

import com.belnevio.InMobileException

/** A value that stands in for a datum that could not be read (not applicable, declined, failed). */
interface CachedValue {
    companion object {
        fun wrapValue(value: Any?): CachedValue = CollectedValue(value)

        fun wrapError(error: Throwable): CachedValue = ExceptionWrapper(
            error as? InMobileException ?: InMobileException("INMOBILE_EXCEPTION", error.message ?: error.toString())
        )
    }
}

package app.telemetry

import com.belnevio.InMobileException

/** The values fetched for a set of datums: a collected value, an error, or the missing-provider marker. */
class DatumStore(entries: List<Pair<DataIdentifier<*>, Any>>) {
    private val values: Map<DataIdentifier<*>, Any> = entries.toMap()

    /** The collected value; a failed or unprovided datum throws its error. */
    fun getOrThrow(datum: DataIdentifier<*>): Any? =
        when (val entry = values[datum]) {
            is CollectedValue -> entry.value
            is ExceptionWrapper -> throw entry.exception
            else -> throw InMobileException("INMOBILE_EXCEPTION", "No provider for $datum")
        }

    operator fun get(datum: DataIdentifier<*>): Any? = getOrThrow(datum)

    fun getValue(datum: DataIdentifier<*>): Any? = getOrThrow(datum)

    /** The collected value passed through transform, or null when it could not be read. */
    fun getMapped(datum: DataIdentifier<*>, transform: (Any?) -> Any?): Any? =
        (values[datum] as? CollectedValue)?.let { transform(it.value) }

    /** The collected value, or fallback's answer to what was stored instead (error, marker or null). */
    fun <T> getOrFallback(datum: DataIdentifier<*>, fallback: (Any?) -> T): T {
        @Suppress("UNCHECKED_CAST")
        return ((values[datum] as? CollectedValue)?.value as T?) ?: fallback(values[datum])
    }

    /** The collected value, or null with the reason logged. */
    fun logUnavailable(datum: DataIdentifier<*>): Any? =
        when (val entry = values[datum]) {
            is CollectedValue -> entry.value
            else -> {
                TelemetryLogger.warn("$datum unavailable: $entry")
                null
            }
        }
}

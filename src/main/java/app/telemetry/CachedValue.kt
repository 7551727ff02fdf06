package app.telemetry

/** A value that stands in for a datum that could not be read (not applicable, declined, failed). */
interface CachedValue

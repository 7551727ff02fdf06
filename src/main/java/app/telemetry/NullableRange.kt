package app.telemetry

/** An API level range; a null bound is open. */
data class NullableRange(val start: Int? = null, val end: Int? = null) : Range2

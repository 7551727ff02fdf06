package app.telemetry

/** Thrown by a provider's helper to end a fetch early with the given status as its result. */
class ResultException(@JvmField val Result: Any?) : Exception()

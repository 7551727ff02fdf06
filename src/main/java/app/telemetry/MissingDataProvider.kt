package app.telemetry

/** Paired with a datum that no registered provider declares. */
object MissingDataProvider {
    override fun toString(): String = "No provider registered"
}

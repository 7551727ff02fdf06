package app.telemetry

/** A registered source whose stored value goes into the provider map under its output key. */
interface DisclosureTarget {
    val name: String

    /** The datum holding the source's value, or null when it has none. */
    fun dataIdentifier(): DataIdentifier<*>?

    fun outputKey(): String
}

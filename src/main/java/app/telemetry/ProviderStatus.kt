package app.telemetry

/** Values a provider returns in place of a datum it cannot read. */
object ProviderStatus {
    @JvmField
    val NOT_SUPPORTED: CachedValue = NotApplicable.instance

    @JvmStatic
    fun unavailable(): CachedValue = NotApplicable.instance
}

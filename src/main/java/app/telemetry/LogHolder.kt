package app.telemetry

/** The SDK's logger as used by the failure handlers. */
object LogHolder {
    @JvmField
    val log: Logger = Logger

    /** Kept for the wrap path: nothing to prepare for the platform log. */
    @JvmStatic
    fun prepare() {}

    /** Logs that a failure was wrapped as an InMobileException. */
    @JvmStatic
    fun log() {
        Logger.debug("wrapping an unexpected failure as InMobileException")
    }
}

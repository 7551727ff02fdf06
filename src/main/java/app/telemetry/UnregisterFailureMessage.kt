package app.telemetry

/**
 * Supplies the text reporting that unregistration failed while cleanup still continues.
 */
object UnregisterFailureMessage : () -> Any {
    override fun invoke(): Any =
        "Unregistration with the server failed. Cleanup will proceed anyway."
}

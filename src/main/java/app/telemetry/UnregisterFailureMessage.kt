/*
 * Supplies a fixed unregistration-failure message as a Function0, and the companion holds one
 * shared instance.
 */
package app.telemetry

internal class UnregisterFailureMessage : Function0<String> {
    override fun invoke(): String = "Unregistration with the server failed. Cleanup will proceed anyway."

    companion object {
        val instance: UnregisterFailureMessage = UnregisterFailureMessage()
    }
}

/*
 * Returns a fixed message saying the Google FIDO client never answered.
 */
package app.telemetry

class FidoAbortMessage : () -> String {
    private val message = "No response from Google FIDO client. Operation may have been aborted."
    override fun invoke(): String = message
}

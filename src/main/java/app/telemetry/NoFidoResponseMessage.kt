/*
 * Returns a fixed message saying the FIDO client gave no response.
 */
package app.telemetry

object NoFidoResponseMessage : () -> String {
    override fun invoke(): String = "No response from FIDO client"
}

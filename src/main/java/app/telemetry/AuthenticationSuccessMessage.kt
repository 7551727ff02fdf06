/*
 * Returns a fixed message reporting that authentication succeeded.
 */
package app.telemetry

object AuthenticationSuccessMessage : () -> String {
    override fun invoke(): String = "Authentication successful"
}

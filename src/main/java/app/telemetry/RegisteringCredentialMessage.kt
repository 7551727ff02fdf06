/*
 * Returns a fixed message announcing that a new credential is being registered.
 */
package app.telemetry

object RegisteringCredentialMessage : () -> String {
    override fun invoke(): String = "Registering new credential"
}

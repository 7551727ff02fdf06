/*
 * Returns a fixed message reporting that a credential was created.
 */
package app.telemetry

object CredentialCreatedMessage : () -> String {
    override fun invoke(): String = "Credential created and registered"
}

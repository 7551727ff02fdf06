/*
 * Returns a fixed progress message about validating a credential.
 */
package app.telemetry

object AssertionLogTag : () -> String {
    override fun invoke(): String = "Validating credential..."
}

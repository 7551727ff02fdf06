/*
 * Wraps the given text in a function that returns it unchanged.
 */
package app.telemetry

class LiteralMessage(
    private val text: String
) : () -> String {
    override fun invoke(): String = text
}

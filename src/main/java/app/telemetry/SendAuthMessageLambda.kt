/*
 * Suspend function that holds a message and three strings, then passes them in constructor order
 * to ref.manager.acknowledgeMessage and returns its result.
 */
package app.telemetry

import com.belnevio.InAuthenticateMessage

internal class SendAuthMessageLambda(
    private val ref: SuspendableBridge,
    private val message: InAuthenticateMessage,
    private val x: String,
    private val y: String,
    private val z: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ref.manager.acknowledgeMessage(
            message,
            x,
            y,
            z
        )
    }
}

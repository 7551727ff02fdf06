/*
 * Suspend function that sends its stored event type through ref.manager.sendEvent, returning that
 * call's result.
 */
package app.telemetry

import com.belnevio.MMEConstants

internal class LogEventLambda(
    private val ref: SuspendableBridge,
    private val type: MMEConstants.MLEventType
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ref.manager.sendEvent(type)
    }
}

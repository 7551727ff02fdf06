// ContinuationImpl is internal to the Kotlin runtime; the suspend function is resumed with this continuation
// through its compiled form (receiver, continuation).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.telemetry

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class ConfigLoadContinuation(
    private val loader: EventTracker,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var pendingUrl: Any? = null
    var stateBits: Int = 0
    var resultValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        resultValue = result
        // The sign bit marks a resumption, so uploadConfig continues from its saved state.
        stateBits = stateBits or Int.MIN_VALUE
        return (EventTracker::uploadConfig as (EventTracker, Continuation<Any?>) -> Any?)(loader, this)
    }
}

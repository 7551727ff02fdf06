// ContinuationImpl is internal to the Kotlin runtime; the suspend function is resumed with this continuation
// through its compiled form (receiver, continuation).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.telemetry

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ConfigInitContinuation(
    private val owner: EventTracker,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var resultValue: Any? = null
    var stateBits: Int = 0
    var savedState: Any? = null
    var savedConfig: Any? = null

    /**
     * Its fields keep the state of loadProperties while it is suspended.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        resultValue = result
        // The sign bit marks a resumption, so loadProperties continues from its saved state.
        stateBits = stateBits or Int.MIN_VALUE
        // Guard counter updates; they do not affect the result.
        val guardE = EventTracker.guardE
        val x = (guardE + 1) * guardE
        if (x % 2 != EventTracker.guardD) { EventTracker.guardE = 63; EventTracker.guardD = 63 }
        if (x % 2 != 0) { EventTracker.guardE = 98; EventTracker.guardD = 63 }
        return (EventTracker::loadProperties as (EventTracker, Continuation<Any?>) -> Any?)(owner, this)
    }
}

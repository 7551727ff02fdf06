// ContinuationImpl is internal to the Kotlin runtime; loadData is resumed with this continuation through its
// compiled form (receiver, continuation).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.telemetry

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BatteryInfoContinuation(
    @JvmField val batteryStatusCollector: BatteryStatusCollector,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    /**
     * Holds the value or exception delivered on resume.
     */
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this loadData call as a resumption rather than a fresh start.
        label = label or Int.MIN_VALUE
        return (BatteryStatusCollector::loadData as (BatteryStatusCollector, Continuation<Any?>) -> Any?)(batteryStatusCollector, this)
    }
}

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
        return loader.uploadConfig(this)
    }
}

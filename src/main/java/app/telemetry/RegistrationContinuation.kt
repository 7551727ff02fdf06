// ContinuationImpl is internal to the Kotlin runtime; buildLogsPayload is resumed with this continuation through
// its compiled form (receiver, arguments, continuation).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.telemetry

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Its fields keep the state of buildLogsPayload across suspension points.
 */
internal class RegistrationContinuation(
    private val config: OpaqueObjectCore,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var responseData: Any? = null
    var pendingList: Any? = null
    var deviceList: Any? = null
    var retryFlag: Boolean = false
    var tokenList: Any? = null
    var appIds: Any? = null
    var clientKey: Any? = null
    var startTime: Long = 0
    var manager: Any? = null
    var retryState: Any? = null
    var cacheEntry: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        responseData = result
        // Setting the sign bit marks a resumption, so buildLogsPayload continues from its saved state
        // instead of starting over.
        stateBits = stateBits or Int.MIN_VALUE
        return (OpaqueObjectCore::buildLogsPayload as (OpaqueObjectCore, Any?, Boolean, Any?, Any?, Any?, Continuation<Any?>) -> Any?)(config, null, false, null, null, null, this)
    }
}

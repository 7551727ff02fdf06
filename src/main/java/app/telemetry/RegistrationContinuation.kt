package app.telemetry

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Its fields keep the state of submitLogs across suspension points.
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
        // Setting the sign bit marks a resumption, so submitLogs continues from its saved state
        // instead of starting over.
        stateBits = stateBits or Int.MIN_VALUE
        return config.submitLogs(null, false, null, null, null, this)
    }
}

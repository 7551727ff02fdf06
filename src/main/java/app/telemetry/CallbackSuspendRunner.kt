/*
 * Runs MmeMethodCatalog.runSuspendable for the named channel and then the block, reporting the
 * outcome through the callback instead of throwing.
 */
package app.telemetry

import com.belnevio.InMobileCallback

class CallbackSuspendRunner {

    suspend fun runWithCallback(
        channelName: String,
        block: suspend () -> Any?,
        callback: InMobileCallback<Any>,
        errorMessage: String,
    ) {
        val result = runCatching {
            MmeMethodCatalog.channel
            MmeMethodCatalog.runSuspendable(channelName)
            block()
        }
        if (result.isSuccess) {
            callback.onComplete(result.getOrThrow(), null)
        }
        val e = result.exceptionOrNull()
        // Failures from runSuspendable or the block both land here, so each run makes exactly one
        // onComplete call.
        if (e != null) {
            callback.onComplete(null, ApiBridge.wrapException(errorMessage, e))
        }
    }
}

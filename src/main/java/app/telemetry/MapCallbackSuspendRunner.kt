/*
 * Works like the callback runner but the block yields a map, and onComplete also gets a success
 * flag: true with the map, or false with the wrapped error.
 */
package app.telemetry

import com.belnevio.MMEWrapperCallback

class MapCallbackSuspendRunner {

    suspend fun runWithMapCallback(
        channelName: String,
        block: suspend () -> Map<String, Any?>,
        callback: MMEWrapperCallback,
        errorMessage: String,
    ) {
        val result = runCatching {
            MmeMethodCatalog.channel
            MmeMethodCatalog.runSuspendable(channelName)
            block()
        }
        if (result.isSuccess) {
            callback.onComplete(true, result.getOrThrow(), null)
        }
        val e = result.exceptionOrNull()
        // Errors from either step are delivered here rather than thrown to the caller.
        if (e != null) {
            callback.onComplete(false, null, ApiBridge.wrapException(errorMessage, e))
        }
    }
}

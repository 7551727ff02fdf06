/*
 * Runs the channel's runSuspendable step and then the block, returning the block's value or
 * rethrowing any failure wrapped by ApiBridge.wrapException with errorMessage.
 */
package app.telemetry

class GuardedSuspendRunner {

    suspend fun run(channelName: String, errorMessage: String, block: suspend () -> Any?): Any? {
        val result = runCatching {
            MmeMethodCatalog.channel
            MmeMethodCatalog.runSuspendable(channelName)
            block()
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            throw ApiBridge.wrapException(errorMessage, e)
        }
        return result.getOrThrow()
    }
}

/*
 * Calls runSuspendable for the channel, then returns the block's result, letting exceptions
 * propagate unwrapped.
 */
package app.telemetry

class SuspendBlockRunner {

    suspend fun runOnChannel(channelName: String, block: suspend () -> Any?): Any? {
        val channel = MmeMethodCatalog.channel
        MmeMethodCatalog.runSuspendable(channelName)
        return block()
    }
}

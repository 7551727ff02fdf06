package app.telemetry

import com.belnevio.InMobileCallback
import com.belnevio.MMENetworking
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineScope

class AsyncNetworkSender(private val scope: CoroutineScope, private val network: PayloadSender) : MMENetworking {

    /**
     * The executor is built on the first send, not at construction.
     */
    private val executor = lazy(ExecutorPoolFactory.poolFactory)

    /**
     * Returns as soon as the job is submitted; the caller learns the outcome from the Future.
     */
    override fun sendPayloadMultipart(data: ByteArray, serverUrl: String): Future<*> {
        val executorService = executor.value as ExecutorService
        val future = executorService.submit(androidx.work.impl.b(this, serverUrl, data))
        return future
    }

    /**
     * Runs on the given coroutine scope instead of the executor and reports through the callback.
     */
    override fun sendPayloadMultipart(
        data: ByteArray,
        serverUrl: String,
        callback: InMobileCallback
    ) {
        ApiBridge.launchCall(
            scope,
            "5003",
            "MMENetworking:sendPayloadMultipart:Callback",
            callback,
            WriteBytesAltCoroutine(this, serverUrl, data, null)
        )
    }
}

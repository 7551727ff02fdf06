/*
 * Implements MMENetworking by handing multipart uploads to a PayloadSender in two styles: a Future
 * run on a lazily created cached thread pool, or a callback call dispatched through
 * ApiBridge.launchCall on the supplied coroutine scope. Both paths pass serverUrl and data to
 * network.upload unchanged.
 */
package app.telemetry

import com.belnevio.InMobileCallback
import com.belnevio.MMENetworking
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineScope

class AsyncNetworkSender(private val scope: CoroutineScope, private val network: PayloadSender) : MMENetworking {

    /**
     * Built only on the first Future-style send; callback sends never create it.
     */
    private val executor = lazy { Executors.newCachedThreadPool() }

    override fun sendPayloadMultipart(data: ByteArray, serverUrl: String): Future<ByteArray> {
        val executorService = executor.value as ExecutorService
        val future = executorService.submit(Callable { network.upload(serverUrl, data) })
        return future
    }

    override fun sendPayloadMultipart(
        data: ByteArray,
        serverUrl: String,
        callback: InMobileCallback<ByteArray>
    ) {
        with(ApiBridge) {
            // The lambda forwards whatever result and error it receives to the caller's callback,
            // casting the result to a nullable ByteArray.
            scope.launchCall(
                "5003",
                "MMENetworking:sendPayloadMultipart:Callback",
                { result, error -> callback.onComplete(result as ByteArray?, error) }
            ) { network.upload(serverUrl, data) }
        }
    }
}

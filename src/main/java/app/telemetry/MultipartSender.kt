/*
 * Suspending upload through ApiBridge.callSuspend; network must also be a MultipartUploader, or
 * the cast throws.
 */
package app.telemetry

import com.belnevio.MMENetworkingSuspendable

class MultipartSender(val network: PayloadSender) : MMENetworkingSuspendable {
    override suspend fun sendPayloadMultipart(data: ByteArray, serverUrl: String): ByteArray {
        return ApiBridge.callSuspend<ByteArray>(
            "5003",
            "MMENetworkingSuspendable:sendPayloadMultipart:"
        ) { (network as MultipartUploader).uploadSuspend(serverUrl, data) }
    }
}

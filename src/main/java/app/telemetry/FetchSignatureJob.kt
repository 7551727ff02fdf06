/*
 * Requests signature updates for verdDomains, sends the byte payload under the session, and
 * returns the server's map with signature parameters for those domains added.
 */
package app.telemetry

internal class FetchSignatureJob(
    private val apiClient: ApiClient,
    private val verdDomains: List<String>,
    private val sessionId: String,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Map<String, Any?> {
        val payload = apiClient.getApiCore()
            .requestSignatureUpdates(verdDomains, null) as ByteArray
        val apiResult = apiClient.sendPayload(sessionId, payload) as Map<String, Any?>
        return apiClient.addSignatureParams(verdDomains, apiResult) as Map<String, Any?>
    }
}

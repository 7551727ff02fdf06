/*
 * Removes MW_SIG from the shared pending-key list, fetches malware signatures for that one key
 * using the encoded telemetry, sends the payload under the session and returns the server's map.
 */
package app.telemetry

internal class ClearSignatureJob(
    private val mwSigMlKeys: MutableList<String>,
    private val apiClient: ApiClient,
    private val encodedTelemetryResults: String,
    private val sessionId: String,
    private val verdDomains: List<String>
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Map<String, Any?> {
        // This changes the caller's list, and the emptiness check below depends on this removal.
        mwSigMlKeys.remove("MW_SIG")
        val keysCsv = listOf("MW_SIG")
        val payload = apiClient.getApiCore().fetchMalwareSignatures(keysCsv, encodedTelemetryResults) as ByteArray
        val apiResult = apiClient.sendPayload(sessionId, payload) as Map<String, Any?>
        // Signature parameters are only added once no other keys remain to be fetched
        return when {
            mwSigMlKeys.isNotEmpty() -> apiResult
            else -> apiClient.addSignatureParams(verdDomains, apiResult) as Map<String, Any?>
        }
    }
}

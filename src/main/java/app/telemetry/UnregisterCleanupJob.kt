/*
 * Adds follow-up signature requests to a shared list of deferred results, then merges every result
 * into one map. A clear job starts when the malware-database failure flag is set, and a fetch job
 * starts when keys remain. Both run in the given scope.
 */
package app.telemetry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

internal class UnregisterCleanupJob(
    private val apiClient: ApiClient,
    private val sessionId: String,
    private val encodedTelemetryResults: String,
    private val verdDomains: List<String>,
    private val mwSigMlKeys: MutableList<String>,
    private val requests: MutableList<Deferred<Map<String, Any?>>>,
    private val malwareDBFailure: Ref.BooleanRef
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope): Map<String, Any?> {
        if (malwareDBFailure.element) {
            requests.add(
                scope.async {
                    ClearSignatureJob(
                        mwSigMlKeys,
                        apiClient,
                        encodedTelemetryResults, sessionId, verdDomains
                    )()
                })
        }
        // The clear job started above removes MW_SIG from this same list and may do so before or
        // after this check.
        if (mwSigMlKeys.isNotEmpty()) {
            requests.add(
                scope.async {
                    FetchSignatureJob(apiClient, verdDomains, sessionId)()
                })
        }
        // Merge the results of all pending requests in order
        return requests.fold(mutableMapOf<String, Any?>()) { acc, e -> acc.putAll(e.await()); acc }
    }
}

package app.telemetry

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

import com.belnevio.WhiteboxPolicy

internal suspend fun policyList(
    scope: kotlinx.coroutines.CoroutineScope,
    policies: Array<WhiteboxPolicy>,
    name: String,
    names: List<String>
): Any? {
    // Starts one job per distinct policy and waits for all of them
    val list = policies.distinct().map { policy ->
        scope.async(kotlinx.coroutines.S.b) { singlePolicy(policy, name, names) }
    }
    // Waits on every started job; an empty policy array starts no jobs.
    return list.awaitAll()
}

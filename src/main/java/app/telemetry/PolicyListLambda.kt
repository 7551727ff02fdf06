package app.telemetry

import com.belnevio.WhiteboxPolicy

internal suspend fun policyList(
    scope: kotlinx.coroutines.CoroutineScope,
    policies: Array<WhiteboxPolicy>,
    name: String,
    names: List<String>
): Any? {
    // Starts one job per distinct policy and waits for all of them
    val list = policies.distinct().map { policy ->
        org.slf4j.helpers.c.f(scope, kotlinx.coroutines.S.b, { singlePolicy(policy, name, names) }, 2)
    }
    // Waits on every started job; an empty policy array starts no jobs.
    return kotlinx.coroutines.H.r(list)
}

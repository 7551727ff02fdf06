package app.telemetry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Fetches every provider group in parallel and flattens the results.
internal suspend fun DataResolver.groupFetch(
    scope: CoroutineScope,
    grouped: Map<ProviderRegistration?, List<DataIdentifier<*>>>,
): List<Pair<DataIdentifier<*>, Any>> {
    val jobs = grouped.map { (reg, datums) -> scope.async { guardedPairing(reg, datums) } }
    // Awaiting in map order keeps group order; a failed group's exception surfaces at its await.
    return jobs.flatMap { it.await() }
}

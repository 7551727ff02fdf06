package app.telemetry

import kotlinx.coroutines.coroutineScope

// Takes what the context's cache already holds, resolves only the misses in parallel and stores them back in the cache.
internal suspend fun DataResolver.mergeResults(
    datums: List<DataIdentifier<*>>,
): DatumStore = coroutineScope {
    val cache = CellScanner.current()
    val cached = cache?.findMatching(datums) ?: emptyList()

    val misses = datums.filter { it !in cached.map { pair -> pair.first } }
    // Unregistered datums share the null group, which resolves to the missing-provider marker.
    val groups = misses.groupBy { registrations[it] }
    val resolved = coroutineScope { groupFetch(this, groups) }
    // Marker pairs are stored too.
    cache?.putAllEntries(resolved)

    DatumStore(cached + resolved)
}

package app.telemetry

import kotlinx.serialization.json.JsonArray

/**
 * Collects the stored values of all [DisclosureTarget] entries with a
 * single batch fetch; entries that fail are logged and replaced by an
 * empty [JsonArray].
 *
 * @param sources The registered [DisclosureTarget] list.
 * @param source The session that owns the data store.
 */
internal suspend fun collectProviderMap(
    sources: List<DisclosureTarget>,
    source: SdkSession
): Map<String, Any> {
    // Start time for the elapsed milliseconds logged after all values are paired.
    val start = System.currentTimeMillis()

    // 1. Build key -> identifier mapping for sources that provide one
    val keyToId = sources
        .mapNotNull { provider ->
            provider.dataIdentifier()?.let { provider to it }
        }
        .toMap()

    // 2. Batch-fetch all identifiers
    val cached = source.dataManager
        .fetchAll(keyToId.values.toList())

    // 3. Pair each source with its fetched value
    val results = keyToId.map { (provider, id) ->
        provider to cached.getOrFallback(id) { err ->
            Logger.error("${provider.name}: $err")
            // A failed entry still gets a value, so every provider with an identifier keeps its
            // key.
            JsonArray(emptyList())
        }
    }

    Logger.debug("${System.currentTimeMillis() - start} ms")

    // Providers sharing an output key collapse to one entry, keeping the later value.
    return results.associate { (provider, value) -> provider.outputKey() to value }
}

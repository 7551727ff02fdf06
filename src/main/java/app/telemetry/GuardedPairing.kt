package app.telemetry

import kotlinx.coroutines.sync.withLock

// Resolves the datums while holding the provider's mutex; without a registration every datum is paired with the missing-provider marker.
internal suspend fun DataResolver.guardedPairing(
    reg: ProviderRegistration?,
    datums: List<DataIdentifier<*>>,
): List<Pair<DataIdentifier<*>, Any>> {
    if (reg == null) {
        val missing = MissingDataProvider
        return datums.map { it to missing }
    }
    // Calls into one provider run one at a time, even across concurrent merges.
    return reg.mutex.withLock {
        pairDatumsWithPayloads(datums, reg.provider)
    }
}

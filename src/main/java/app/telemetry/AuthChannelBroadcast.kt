package app.telemetry

import kotlinx.coroutines.CoroutineScope

internal class AuthChannelBroadcast(
    private val controller: SecurePreferences,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hashes each StorageSection value once, in declaration order; the hashName results are
        // not kept.
        StorageSection.entries.forEach { item -> controller.crypto.hashName(item.value) }
    }
}

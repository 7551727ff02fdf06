package app.telemetry

import kotlinx.coroutines.CoroutineScope

internal class AuthChannelBroadcast(
    private val controller: SecurePreferences,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loads each StorageSection key once, in declaration order.
        StorageSection.entries.forEach { item -> controller.crypto.loadKey(item.getSigningKey) }
    }
}

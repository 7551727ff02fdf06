package app.telemetry

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Builds the shared service from the application set in [TrackerService.application]. */
internal object ContextFactory {
    val instance: () -> TrackerService = { TrackerService(checkNotNull(TrackerService.application) { "No application set" }) }
}

/** Stores each method name sent to [MmeMethodCatalog.channel] once, for the payload's api stats. */
internal class DistinctChannelCollector(
    private val storage: SecurePreferences,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val seen = HashSet<String>()
        for (name in MmeMethodCatalog.channel) {
            if (seen.add(name)) storage.putString(ClientCredentials.SECONDARY, name, name)
        }
    }
}

/** Registers the data providers once the service is built. */
internal class InitTask(
    private val service: TrackerService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.flushEvents()
    }
}

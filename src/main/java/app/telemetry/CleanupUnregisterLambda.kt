package app.telemetry

internal class CleanupUnregisterLambda(private val ref: SuspendableBridge) : suspend () -> ByteArray? {
    override suspend fun invoke(): ByteArray? {
        val result = runCatching { ref.manager.unregister() }
        // A failed unregistration is only logged; the local cleanup still runs.
        result.onFailure {
            com.bumptech.glide.d.N(Fido2AuthClient.logger, it, UnregisterFailureMessage.instance)
        }
        // Runs whether or not unregister threw.
        ref.manager.syncState()
        // Null when unregister failed, otherwise unregister's result.
        return result.getOrNull()
    }
}
